package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** Stand-in for the third-party ad SDK's logger: writes errors to Logcat. */
public final class af {
    private af() {}

    public static void b(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
