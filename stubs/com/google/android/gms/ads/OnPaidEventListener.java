package com.google.android.gms.ads;

/** Stand-in for the ad SDK's OnPaidEventListener. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
