package cn.lorreren.octopus.aspirit;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.lorreren.octopus.aspirit";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 201;
    public static final String VERSION_NAME = "3.0.0.4";
}
