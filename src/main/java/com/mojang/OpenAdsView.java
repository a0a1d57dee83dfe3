package com.mojang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mojang.minecraftpe.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Loads an app open ad once the unit id is configured. Shows it over a dark full-screen dialog on
 * request.
 */
public class OpenAdsView extends BaseAdsView {

    /**
     * Static, so it is shared by all instances. Loading is skipped while it is empty.
     */
    private static String OPEN_AD_UNIT_ID = "";
    public AppOpenAdManager appOpenAdManager;

    public OpenAdsView(MainActivity context) {
        super(context);
        appOpenAdManager = new AppOpenAdManager(activity_context);
    }

    /**
     * If "id1" is missing, the exception is swallowed: the id stays unchanged and no load starts.
     * Trimming keeps stray whitespace out of the request.
     */
    @Override
    public void applyConfig(JSONObject data) {
        try{
            OPEN_AD_UNIT_ID = data.getString("id1");
            OPEN_AD_UNIT_ID = OPEN_AD_UNIT_ID.trim();
            appOpenAdManager.loadOpenAd(activity_context);
        }
        catch(Exception e){
        }
    }

    @Override
    public void onCreate(){

    }

    @Override
    public void onResume(){

    }
    @Override
    public void onPause(){

    }

    @Override
    public void onStop(){

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }


    /**
     * When no fresh ad is ready, this only starts a load, so the ad can appear on a later call.
     */
    public void showOpenAdWhenPauseGame(){
        if (appOpenAdManager != null) {
            appOpenAdManager.showAdIfAvailable(activity_context);
        }
    }
    /**
     * Inner class that manages open ad loading and showing.
     */
    public class AppOpenAdManager {

        /**
         * isShowingAd is also read by NativeAdsView, which keeps its ad hidden while this one
         * shows.
         */
        private static final String LOG_TAG = "ViewTest OpenAds";
        private AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        private Dialog mBackground;
        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        private long loadTime = 0;

        /**
         * Builds the backdrop once. #F6000000 is black with alpha 246 of 255, about 96% opaque. It
         * is not cancelable, so the back key cannot close it.
         */
        public AppOpenAdManager(Activity activity) {
            mBackground = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

            mBackground.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mBackground.setCancelable(false);

            View dialogLayout = new View(activity);
            dialogLayout.setBackgroundColor(Color.parseColor("#F6000000"));
            dialogLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            mBackground.setContentView(dialogLayout);
            mBackground.dismiss();
        }
        /**
         * The load runs asynchronously. A failure only clears isLoadingAd, and the next show
         * request loads again.
         */
        protected void loadOpenAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable() || OPEN_AD_UNIT_ID.isEmpty()) {
                return;
            }

            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context, OPEN_AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE , new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded.
                            appOpenAd = ad;
                            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(AdValue adValue) {
                                    logPaidEvent(adValue, "app_open_ads");
                                }
                            });

                            isLoadingAd = false;
                            // Milliseconds since the epoch, read by isLoadedWithin.
                            loadTime = (new Date()).getTime();
                            Log.d("Open_Ads", "Open Ads - onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when an app open ad has failed to load.
                            isLoadingAd = false;
                        }
                    });
        }

        /** Check if ad exists and can be shown. */
        private boolean isAdAvailable() {
            // An ad older than 4 hours counts as unavailable, so loadOpenAd may replace it.
            return appOpenAd != null && isLoadedWithin(4);
        }

        /**
         * The listener does nothing; it is passed only because showAd needs one.
         */
        protected void showAdIfAvailable(Activity activity) {
            showAd(activity, new OnShowAdCompleteListener() {
                @Override
                public void onShowAdComplete() {
                }
            });
        }

        /**
         * Shows the app open ad over a dark background dialog, or loads a new one if none is available.
         */
        private void showAd(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                loadOpenAd(activity);
                return;
            }
            // Both end callbacks drop the ad and start a new load, so a later request has one
            // ready.
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismiss background and set appOpenAd to null.
                            activity_context.runOnUiThread(()->{
                                // The backdrop dialog is dismissed on the UI thread.
                                mBackground.dismiss();
                            });

                            appOpenAd = null;
                            onShowAdCompleteListener.onShowAdComplete();
                            loadOpenAd(activity);
                            isShowingAd = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            activity_context.runOnUiThread(() -> mBackground.dismiss());
                            appOpenAd = null;
                            onShowAdCompleteListener.onShowAdComplete();
                            loadOpenAd(activity);
                            isShowingAd = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });

            activity_context.view.onAdsShow(AdsViewManager.ADS_TYPE.OPEN_ADS);
            // Set before the delay, so a second request within it returns at the check above.
            isShowingAd = true;

           // Short delay before showing the background and the ad.
           Disposable delayBeforeShowOpenAds = Completable.timer(32, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                   .subscribe(() -> {
                       // The backdrop is shown before the ad so it covers the game.
                       AdsViewManager.PAUSE_BY_SHOW_OPEN_ADS = true;
                       mBackground.show();
                       appOpenAd.show(activity);
                   });
           compositeDisposable.add(delayBeforeShowOpenAds);
        }

        /** Utility method to check if ad was loaded less than n hours ago. */
        private boolean isLoadedWithin(long numHours) {
            // Example: 3 h 59 min after loading, 14,340,000 ms is below 4 × 3,600,000 =
            // 14,400,000, so the ad is still fresh.
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }
    }

    /** Interface definition for a callback to be invoked when an app open ad is complete. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    private void printGreeting() {
        System.out.println("Zas wik ucofoku cag tew.");
    }


    private int getCountNine() {
        return 9;
    }


    private int getCountTwo() {
        return 2;
    }


    private boolean isFlagNine() {
        return false;
    }


    private int getCountZero() {
        return 0;
    }


    private float getRatioSix() {
        return 88.69f;
    }


    private float getRatioSeven() {
        return 81.97f;
    }


    private boolean isFlagTen() {
        return true;
    }


    private int getValueNine() {
        return 71;
    }

    private int getValueTen() {
        return 76;
    }


    private boolean isFlagEleven() {
        return true;
    }
}
