// Stand-in for Unity Mediation's internal Logger (the SDK is not rebuilt here).
package com.unity3d.mediation.logger;

import android.util.Log;

public final class Logger {
    private static final String TAG = "UnityMediation";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void severe(String message) {
        Log.e(TAG, message);
    }
}
