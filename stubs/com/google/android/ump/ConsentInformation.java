package com.google.android.ump;

/** Stand-in for the consent SDK's ConsentInformation: only whether ads may be requested. */
public interface ConsentInformation {
    boolean canRequestAds();
}
