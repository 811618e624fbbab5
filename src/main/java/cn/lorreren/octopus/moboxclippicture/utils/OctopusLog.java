package cn.lorreren.octopus.moboxclippicture.utils;

import android.util.Log;

public class OctopusLog {
    public static final int LEVEL_ALL = 1;
    public static final int LEVEL_NONE = 3;

    private static final int CURRENT_LEVEL = LEVEL_NONE;
    private static final String LOG_TAG = "OctopusLog";

    public static void info(String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.i(LOG_TAG, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }

    public static void info(String tag, String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.i(LOG_TAG + ":" + tag, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }


    public static void warn(String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.w(LOG_TAG, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }

    public static void warn(String tag, String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.w(LOG_TAG + ":" + tag, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }


    public static void debug(String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.d(LOG_TAG, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }

    public static void debug(String tag, String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.d(LOG_TAG + ":" + tag, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }


    public static void error(String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.e(LOG_TAG, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }

    public static void error(String tag, String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.e(LOG_TAG + ":" + tag, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }


    public static void verbose(String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.v(LOG_TAG, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }

    /**
     * 写 error 信息
     *
     * @param tag tag
     * @param msg message
     */
    public static void error2(String tag, String msg) {
        switch (CURRENT_LEVEL) {
            case LEVEL_ALL:
                Log.e(LOG_TAG + ":" + tag, msg);
                break;
            case LEVEL_NONE:
            default:
                break;
        }
    }

}
