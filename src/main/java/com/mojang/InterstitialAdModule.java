/*
 * Drives a timed interstitial ad cycle for the game activity, optionally preceded by a pause
 * dialog that hosts a medium-rectangle banner, and reports the revenue of shown interstitials.
 * applyConfig reads the ad unit ids and the delay range, then starts a repeating timer. Each tick
 * counts current_time_pass down by 5 and either loads an interstitial or, once one is ready and
 * the count reaches zero, schedules the sequence. The sequence pauses the game and shows the
 * banner dialog if a banner unit is set and its ad loads; the interstitial follows from the
 * dialog's buttons, or comes directly when there is no dialog. Paid events from the interstitial
 * go to Firebase Analytics and AppsFlyer, and a small running total is kept in shared preferences
 * until it reaches a threshold.
 */
package com.mojang;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.mojang.minecraftpe.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad state lives in fields shared by the tick loop, the ad SDK callbacks and the dialog click
 * handlers; the timers deliver their work on the main thread.
 */
public class InterstitialAdModule extends BaseAdsView {

    //-------mREC start
    private Dialog alertDialog;
    /**
     * Created anew by each showMrec that gets past its guards; the previous banner is destroyed
     * first, and onDestroy destroys the last one.
     */
    private AdView adBannerView;
    /**
     * True only from the moment the pause dialog appears until one of its buttons is pressed;
     * showMrec does nothing while it is set.
     */
    public boolean isMRECShowing = false;
    //-------mREC end

    //------- inter start
    private InterstitialAd mInterstitialAd;
    /**
     * Set by the full-screen callbacks: true once the interstitial is on screen, false after it is
     * dismissed or fails to show.
     */
    private boolean mediationInterstitialShowing = false;
    /**
     * Interstitial unit id from the "id" config key; while it is empty, loadInterstitial does
     * nothing.
     */
    private String INTERSTITIAL_AD_UNIT_ID = "";
    /**
     * Seconds left before the next interstitial may be shown. Each 5-second tick subtracts 5, and
     * the value may go negative. It starts from init and is reset by randomInterDelay after each
     * scheduling.
     */
    private int current_time_pass = 0;
    /**
     * Config string parsed into current_time_pass by applyConfig.
     */
    private String init = "0";
    /**
     * Inclusive bounds in seconds for randomInterDelay, parsed from the pe1 and pe2 strings below;
     * a non-numeric string leaves the previous number.
     */
    private int minDelay = 90;
    private int maxDelay = 150;
    private String minDelayConfig="90";
    private String maxDelayConfig="150";
    /**
     * Banner unit id from "id3"; when blank, the pause dialog is skipped and the interstitial is
     * shown directly.
     */
    private String mrecAdUnitId = "";

    //------- inter end

    private int mrecReload = 0;
    /**
     * Candidate dialog titles; randomBreakMessage picks one uniformly.
     */
    private String[] breakMessages = {
            "Time for a break!",
            "Break time?",
            "Rest your eyes.",
            "Pause and relax.",
            "Stretch time!",
            "Hydrate, rest.",
            "Take 5!",
            "Breathe, relax.",
            "Eyes tired? Rest.",
            "Quick rest?"
    };
    private static String[] okAlternatives = {
            "Got it", "Sure", "Yes", "Agree", "Done",
            "Accept", "Confirm", "Go"
    };
    /**
     * Background colors for the dialog's play button, picked by getRandomColor.
     */
    private static final int[] colors = {
            Color.GREEN,
            Color.BLUE,
            Color.CYAN,
            Color.MAGENTA,
            Color.DKGRAY
    };
    /**
     * Default preferences of the application context; they hold the pending revenue under
     * TroasCache.
     */
    private SharedPreferences sharedPref;

    @Override
    public void onCreate() {

    }

    public InterstitialAdModule(MainActivity mainActivity) {
        super(mainActivity);

        sharedPref = PreferenceManager.getDefaultSharedPreferences(activity_context.getApplicationContext());
    }

    /**
     * Each step has its own try, so one bad value does not stop the rest. A non-numeric init
     * leaves the counter unchanged, though the string fields set earlier in the same block are
     * already assigned. A bad pe1 or pe2 keeps the old delay, and a missing id keeps the old unit
     * id.
     */
    @Override
    public void applyConfig(JSONObject jsonObject){
        //INTER Config
        try {
            init = jsonObject.optString("init", init);
            minDelayConfig= jsonObject.optString("pe1", minDelayConfig);// min
            maxDelayConfig= jsonObject.optString("pe2", maxDelayConfig);// max
            mrecAdUnitId = jsonObject.optString("id3", mrecAdUnitId);
            // Parsed last in its block, so an invalid init only skips this assignment. Example:
            // init "60" allows the first show at the 12th tick, that is 15 s + 11 × 5 s = 70 s
            // after the loop starts.
            current_time_pass = Integer.parseInt(init);
        }catch (Exception e){

        }
        try{
            minDelay = Integer.parseInt(minDelayConfig);
        }catch (NumberFormatException e){

        }
        try{
            maxDelay = Integer.parseInt(maxDelayConfig);
        }catch (NumberFormatException e){

        }
        //load Inter
        try{
            INTERSTITIAL_AD_UNIT_ID = jsonObject.getString("id");
        }catch (JSONException ignored){

        }
        // Surrounding whitespace is dropped, so an id made only of spaces counts as empty in
        // loadInterstitial.
        INTERSTITIAL_AD_UNIT_ID = INTERSTITIAL_AD_UNIT_ID.trim();

        // Called on every applyConfig, so each call adds one more interval subscription to
        // compositeDisposable.
        StartAdsInterLoop();
    }

    /**
     * Ticks first after 15 s and then every 5 s. It is subscribed on the io scheduler, but each
     * onNext runs on the main thread, so it may touch views and ad objects.
     */
    public void StartAdsInterLoop(){
        DisposableObserver<Long> observer = Observable.interval(15000,5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // The counter drops by 5 per 5-second tick, so it is measured in seconds.
                        // When an ad is ready, scheduleInterstitial does the zero check. Otherwise
                        // a load starts on each tick once fewer than 10 seconds remain, e.g. at 5,
                        // 0 and every negative value until one loads.
                        current_time_pass = current_time_pass - 5;
                        if(isInterstitialReady()){
                            scheduleInterstitial();
                        }else{
                            if(current_time_pass < 10){
                                loadInterstitial();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
        compositeDisposable.add(observer);
    }

    /**
     * Shows nothing without ad consent, before the countdown reaches zero, without a loaded ad, or
     * while an app-open ad is on screen. These guards leave current_time_pass as it is, so the
     * next tick tries again.
     */
    private void scheduleInterstitial(){
        if(!MainActivity.consentInformation.canRequestAds()){
            return;
        }

        if(current_time_pass>0){
            return;
        }
        if(!isInterstitialReady()){
            return;
        }
        //Dont Show during Open Ads
        if(activity_context.view.openAdsView.appOpenAdManager.isShowingAd){
            return;
        }

        Disposable disposable = Completable.timer(32, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::showMrec);
        compositeDisposable.add(disposable);
        // Reset at once, before the 32 ms timer runs showMrec, so the following ticks cannot
        // schedule a second sequence. With delays 90 and 150, the next show comes 90 to 150
        // seconds later, plus load time.
        current_time_pass = randomInterDelay();
        //Reset for Next Interstitial
    }

    /**
     * On every path that passes its guards, this ends in showInterstitial. That happens directly
     * when no banner unit is set or the banner fails to load, and otherwise through the dialog
     * buttons.
     */
    private void showMrec(){
        if(mrecAdUnitId.trim().isEmpty()){
            // No MREC unit configured: pause the game and show the interstitial instead
            pauseGameForAd();
            showInterstitialDelayed();
            return;
        }
        // Skipped while a dialog or an interstitial is already on screen; the counter has already
        // been reset, so this scheduled show ends here.
        if (isMRECShowing) {
            return;
        }

        if(isInterShowing()){
            return;
        }
        // The earlier banner is destroyed before it is replaced, so only one AdView is held.
        if (adBannerView != null) {
            adBannerView.destroy();
            adBannerView = null;
        }

        // Gates the listener below so only the first load or failure callback of this banner acts.
        // Any later callback is ignored, which pauses the game and shows the dialog or
        // interstitial once.
        mrecReload = 0;

        adBannerView = new AdView(activity_context);
        adBannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adBannerView.setAdUnitId(mrecAdUnitId);

        // The extras bundle is empty, so the request carries no extra AdMob parameters.
        Bundle extras = new Bundle();
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adBannerView.loadAd(request);
        adBannerView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError adError){
                Log.e("Ad_mREC", "LoadAdError" + adError);
                // A failed banner falls back to pausing the game and showing the interstitial
                // directly.
                if(mrecReload == 0){
                    pauseGameForAd();
                    showInterstitialDelayed();
                    mrecReload = mrecReload + 1;
                }
            }
            @Override
            public void onAdLoaded(){
                Log.e("Ad_mREC", "onAdLoaded");
                // The dialog is shown 32 ms after the game is paused, on the main thread.
                if(mrecReload == 0) {
                    pauseGameForAd();
                    Disposable disposable = Completable.timer(32, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(() -> showMrecDialog());
                    compositeDisposable.add(disposable);
                    mrecReload = mrecReload + 1;
                }
            }

            @Override
            public void onAdOpened(){
                Log.e("Ad_mREC", "onAdOpened");
            }
            @Override
            public void onAdClicked(){

            }
            @Override
            public void onAdClosed(){

            }
            @Override
            public void onAdImpression () {

            }

        });
    }

    /**
     * Defers showInterstitial by 32 ms on the main thread; if no interstitial is loaded by then,
     * nothing is shown.
     */
    private void showInterstitialDelayed(){
        Completable.timer(32, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> showInterstitial());
    }


    /**
     * Creates a new Random per call; nextInt(length) gives an index from 0 to length-1, e.g. 0 to
     * 7 for the eight labels.
     */
    public static String getRandomOkAlternative() {
        Random random = new Random();
        int index = random.nextInt(okAlternatives.length);
        return okAlternatives[index];
    }

    private String randomBreakMessage(){
        Random random = new Random();
        int index = random.nextInt(breakMessages.length);
        return breakMessages[index];
    }

    public static int getRandomColor() {
        Random random = new Random();
        return colors[random.nextInt(colors.length)];
    }
    /**
     * Builds a non-cancelable, centered dialog with a transparent background from
     * pause_dialog_mrec, with a random title, button label and color. It moves the banner into the
     * adBanner container and shows the dialog 32 ms later. An exception thrown while building,
     * such as one from a view missing in the layout, is logged and no dialog appears.
     */
    private void showMrecDialog() {
        try {

            // A leftover reference is dropped and the flag cleared before a new dialog replaces
            // it.
            if (alertDialog != null) {
                alertDialog = null;
                isMRECShowing = false;
            }
            alertDialog = new Dialog(activity_context);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.pause_dialog_mrec);
            Window window = alertDialog.getWindow();
            if (null != window) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Copies the current window attributes and changes only size and gravity, so the
                // dialog wraps the banner and sits centered.
                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                wmlp.copyFrom(window.getAttributes());
                wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                wmlp.gravity = Gravity.CENTER;
                window.setAttributes(wmlp);
            }

            // Not cancelable, so back presses and outside taps cannot close it; only the two
            // buttons lead on to the interstitial.
            alertDialog.setCancelable(false);
            TextView titleAlert = alertDialog.findViewById(R.id.titleAlert);
            titleAlert.setText(randomBreakMessage());
            titleAlert.setTextColor(Color.parseColor("#000000"));


            Button playButton = alertDialog.findViewById(R.id.playButton);
            playButton.setText(getRandomOkAlternative());
            playButton.setBackgroundColor(getRandomColor());

            // Clears the reference and the flag before showing the interstitial, so isMRECShowing
            // does not block the next showMrec.
            playButton.setOnClickListener(view -> {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                alertDialog = null;
                isMRECShowing = false;
                showInterstitialDelayed();
            });

            ImageButton closeButton = alertDialog.findViewById(R.id.closeButton);
            closeButton.setOnClickListener(view -> {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                alertDialog = null;
                isMRECShowing = false;
                showInterstitialDelayed();
            });

            // A view can have only one parent, so the banner is detached from any earlier
            // container before addView, which would throw otherwise.
            FrameLayout adContainerView = alertDialog.findViewById(R.id.adBanner);
            // Remove the banner from its parent (if any).
            if (adBannerView.getParent() != null) {
                ((ViewGroup) adBannerView.getParent()).removeView(adBannerView);
            }
            // Add the banner the container.
            adContainerView.removeAllViews();
            adContainerView.addView(adBannerView);
            // The flag is set and the native ad hidden only when the dialog actually appears.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                isMRECShowing = true;
                activity_context.view.nativeView.hideNativeAd();
                alertDialog.show();
            }, 32);
        }
        catch (Exception e){
            Log.e("Ad_mRec Exception:", e.getMessage());
        }
    }
    /**
     * Hides the native ad, calls the activity's CallBackPressed and raises the shared
     * AdsViewManager.PAUSE_BY_SHOW_INTER flag; it runs before the dialog or the interstitial is
     * shown.
     */
    private void pauseGameForAd(){
        activity_context.view.nativeView.hideNativeAd();
        MainActivity.mInstance.CallBackPressed();
        AdsViewManager.PAUSE_BY_SHOW_INTER = true;

    }
    /**
     * Returns whole seconds from minDelay to maxDelay inclusive: 90 and 150 give nextInt(61) + 90,
     * so 90 to 150. If maxDelay is below minDelay, the bound is not positive, nextInt throws and
     * 90 is used.
     */
    private int randomInterDelay(){
        try{
            return new Random().nextInt(maxDelay-minDelay+1)+minDelay;
        }catch (Exception e){
            return  90;
        }
    }

    /**
     * Starts an asynchronous load. Success stores the ad and attaches its callbacks; failure
     * clears the field, and the tick loop then retries while the countdown is below 10.
     */
    void loadInterstitial() {
        if (INTERSTITIAL_AD_UNIT_ID.isEmpty()) return;

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity_context, INTERSTITIAL_AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        attachAdCallbacks();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    void showInterstitial() {
        // Reads the field once, so the null check and the show call use the same object.
        InterstitialAd interstitialAd = mInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity_context);
        }
    }

    boolean isInterShowing () {
        return mediationInterstitialShowing;
    }

    boolean isInterstitialReady() {
        return mInterstitialAd != null;
    }

    /**
     * Runs after onAdLoaded has stored the ad in mInterstitialAd; the early return covers a field
     * that has already been cleared.
     */
    private void attachAdCallbacks () {

        if (mInterstitialAd == null) return;

        mInterstitialAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        mediationInterstitialShowing = false;
                        // Clearing the field makes isInterstitialReady false, and a new load
                        // starts at once, so the next ad can be ready when the countdown ends.
                        mInterstitialAd = null;

                        loadInterstitial();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        mediationInterstitialShowing = false;
                        // No reload here; the tick loop starts one once the countdown is below 10.
                        mInterstitialAd = null;

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        mediationInterstitialShowing = true;
                    }

                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }
                });

        // Each paid event reports its revenue through logPaidAdEvent.
        mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {

                logPaidAdEvent(adValue);
            }
        });
    }

    /**
     * Converts micros to currency units (12500 micros gives 0.0125) and sends that value with the
     * unit id to two Firebase events. The same value goes to AppsFlyer with an ad_unit parameter
     * and to the running total. The currency comes from Locale.US, which is USD. A null value logs
     * nothing.
     */
    private void logPaidAdEvent(AdValue adValue){
        Currency revenueCurrency = Currency.getInstance(Locale.US);

        if(adValue != null){
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.AD_PLATFORM, "admob");
            params.putString(FirebaseAnalytics.Param.AD_SOURCE,  "admob");
            params.putString(FirebaseAnalytics.Param.AD_FORMAT,  "interstitial");
            params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME,INTERSTITIAL_AD_UNIT_ID);
            params.putString(FirebaseAnalytics.Param.CURRENCY,  revenueCurrency.getCurrencyCode());
            params.putDouble(FirebaseAnalytics.Param.VALUE, adValue.getValueMicros() / 1000000.0);
            mFirebaseAnalytics.logEvent("paid_ad_impression", params);
            mFirebaseAnalytics.logEvent("ad_impression", params);

            Map<String, String> additionalParams = new HashMap<>();
            additionalParams.put("ad_unit", "interstitial");
            // An AppsFlyer exception is printed and does not stop the running total from being
            // updated.
            try {
                AppsFlyerAdRevenue.logAdRevenue("admob", MediationNetwork.googleadmob, revenueCurrency, adValue.getValueMicros() / 1000000.0d, additionalParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The running total is updated 32 ms later on the main thread, so preference access
            // happens there.
            Disposable disposable = Completable.timer(32, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(() -> accumulateRevenue(adValue.getValueMicros() / 1000000.0));
            compositeDisposable.add(disposable);

        }
    }
    /**
     * Adds the new revenue to the TroasCache float. Once the sum is at least 0.01, it is logged
     * and the cache reset to 0; otherwise the sum is stored. Example: a cache of 0.003 plus 0.005
     * gives 0.008, which is stored; a later 0.004 gives 0.012, which is logged and reset. Values
     * are kept as float, so small rounding applies.
     */
    private void accumulateRevenue(Double revenue) {

        SharedPreferences.Editor editor = sharedPref.edit();

        float accumulatedRevenueFloat = sharedPref.getFloat("TroasCache", 0.0f);
        float newRevenueFloat = (float) (revenue + accumulatedRevenueFloat);

        if (newRevenueFloat >= 0.01) {
            logDailyRevenue(newRevenueFloat);
            editor.putFloat("TroasCache", 0.0f);
        } else {
            editor.putFloat("TroasCache", newRevenueFloat);
        }

        // commit writes synchronously and returns only after the value is stored.
        editor.commit();
    }

    /**
     * Logs the batched total in USD under Daily_Ads_Revenue each time accumulateRevenue reaches
     * the threshold.
     */
    private void logDailyRevenue( float totalRevenue) {
        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, totalRevenue);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");

        mFirebaseAnalytics.logEvent("Daily_Ads_Revenue", params);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Releases the current banner, if any, before the BaseAdsView teardown runs.
     */
    @Override
    public void onDestroy() {
        if (adBannerView != null) {
            adBannerView.destroy();
        }
        super.onDestroy();
    }

    // Unused filler methods

    private void debugLog1() {
        System.out.println("Evumuc akeit navzes agzi hawu.");
    }

    private void debugLog2() {
        System.out.println("Seveig dedipa ek nuwususej kici.");
    }

    private void debugLog3() {
        System.out.println("Vagu safbimpan zelbowtir bus cebbokaj.");
    }

    private void debugLog4() {
        System.out.println("Maturiw vawjoufo ic nivaz sitmekho.");
    }

    private void debugLog5() {
        System.out.println("Suuto hiep hip adepek umkulo.");
    }

    private void debugLog6() {
        System.out.println("Caho motijpib fophejruv tampevwug dav.");
    }

    private void debugLog7() {
        System.out.println("Ih jezuhne mipo ot at.");
    }

    private void debugLog8() {
        System.out.println("Ugjihlej bep nudcum midavfej ehdunvaw.");
    }

    private void debugLog9() {
        System.out.println("Mamotmof zofju ca hohpolof gal.");
    }

    private void debugLog10() {
        System.out.println("Kuwhu defolif fofbon vog guuce.");
    }

    private void debugLog11() {
        System.out.println("Lig bewkimkiw manivde neco uvajamco.");
    }

    private void debugLog12() {
        System.out.println("Be le gi ujiwup risjo.");
    }

    private void debugLog13() {
        System.out.println("No mu sawmoc na metnicte.");
    }

    private float floatValue1() {
        return 38.35f;
    }

    private int intValue1() {
        return 73;
    }

    private float floatValue2() {
        return 50.05f;
    }

    private float floatValue3() {
        return 92.91f;
    }

    private boolean trueValue1() {
        return true;
    }

    private float floatValue4() {
        return 53.22f;
    }

    private boolean falseValue1() {
        return false;
    }

    private boolean trueValue2() {
        return true;
    }

    private int intValue2() {
        return 16;
    }

    private float floatValue5() {
        return 45.94f;
    }

    private int intValue3() {
        return 72;
    }

    private float floatValue6() {
        return 6.23f;
    }

    private int intValue4() {
        return 57;
    }

    private int intValue5() {
        return 11;
    }
}
