/*
 * Keeps one static flag for the whole process, written through setSdkRunning.
 */
package unnamed;

/**
 * Whether the crawl SDK's screen is running a task.
 */
public class OctopusFlags {

    private static boolean sdkRunning;

    public static void setSdkRunning(boolean running) {
        sdkRunning = running;
    }
}
