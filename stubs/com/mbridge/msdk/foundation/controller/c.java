package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/**
 * Stand-in for the third-party ad SDK's controller singleton. c() gives the context that the SDK
 * was started with; nothing starts that SDK in this app, so there is none, and the stand-in store
 * (db.g, db.j) keeps its records in memory without one.
 */
public final class c {
    private static final c INSTANCE = new c();

    private c() {}

    public static c m() {
        return INSTANCE;
    }

    public Context c() {
        return null;
    }
}
