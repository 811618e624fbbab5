/*
 * Compile-time build constants; enabled is parsed from the string "true", so it is true.
 */
package unnamed;

public final class SdkConfig {

    public static final String packageName = "ai.advance.common";
    public static final int    NONE        = -1;
    public static final String mode        = "debug";
    public static final String label       = "";
    public static final String token       = "";
    public static final boolean enabled    = Boolean.parseBoolean("true");
}
