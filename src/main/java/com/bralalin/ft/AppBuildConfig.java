package com.bralalin.ft;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.duitsayang.ft";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavors_ds";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.2.0";
  public static final boolean ENABLE_FLAG = false;
}
