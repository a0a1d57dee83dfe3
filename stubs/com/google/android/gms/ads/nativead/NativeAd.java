package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.StandIn;

/**
 * Stand-in for the ad SDK's NativeAd: placeholder assets (headline, body, advertiser, call to
 * action, a solid green icon, a star rating). Its impression, with a paid event, is recorded
 * when a NativeAdView takes it.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String advertiser;
    private final String store;
    private final String price;
    private final String callToAction;
    private final Double starRating;
    private final Image icon = new Image(new ColorDrawable(Color.rgb(76, 175, 80)));
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    /**
     * A public constructor, unlike the SDK's abstract NativeAd, lets the stub AdLoader build
     * placeholders that carry the loader's AdListener.
     */
    public NativeAd(String headline, String body, String advertiser, String store, String price,
                    String callToAction, Double starRating, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.advertiser = advertiser;
        this.store = store;
        this.price = price;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getStore() {
        return store;
    }

    public String getPrice() {
        return price;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Double getStarRating() {
        return starRating;
    }

    public Image getIcon() {
        return icon;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Releases the ad: it reports no more events. */
    public void destroy() {
        adListener = null;
        onPaidEventListener = null;
    }

    /**
     * Called from the stub NativeAdView.setNativeAd, so an impression counts as soon as the ad is
     * bound, before it is on screen, and again on each binding.
     */
    void recordImpression() {
        if (adListener != null) {
            adListener.onAdImpression();
        }
        StandIn.reportPaid(onPaidEventListener);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
