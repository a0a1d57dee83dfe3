package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.StandIn;

/** Stand-in for the ad SDK's InterstitialAd: a full-screen placeholder ad. */
public class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {
        super("Interstitial ad");
    }

    /**
     * The request is ignored; only StandIn's switch and the unit id decide the answer.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StandIn.answerLoad(adUnitId, () -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }
}
