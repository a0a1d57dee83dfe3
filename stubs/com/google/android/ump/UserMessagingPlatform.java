package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for the consent SDK: no consent form is needed where this app runs here, so ads may
 * always be requested.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return () -> true;
    }
}
