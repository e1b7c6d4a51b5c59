/*
 * Static wrappers over android.util.Log; debug does the same as log, and info always uses the
 * default tag.
 */
package util;

import android.util.Log;

/**
 * The app's log: every message goes to logcat under one tag, or under the tag given.
 */
public final class Logger {
    private static final String TAG = "Provider";

    private Logger() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text null, because Log throws on a null
        // message.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String message) {
        log(message);
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
