package com.mbridge.msdk.foundation.db;

import android.content.Context;

/** Stand-in for the third-party ad SDK's database helper: owns the one in-memory store j. */
public final class g {
    private static final g INSTANCE = new g();
    final j store = new j();

    private g() {}

    public static g a(Context context) {
        return INSTANCE;
    }
}
