package com.google.android.gms.ads;

/** Stand-in for the ad SDK's FullScreenContentCallback: every event does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
