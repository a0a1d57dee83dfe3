/*
 * Shows timed full-screen ads for the main activity: a regular interstitial or a full-screen
 * native ad, usually preceded by a "break" dialog that holds either a medium native ad or a
 * medium-rectangle banner. applyConfig reads ad unit IDs and a pause range from JSON, then starts
 * an Rx interval that lowers current_time_pass by 5 on each tick. Once that value is zero or below
 * and an ad is ready, CheckCanShowAd opens a break dialog, and the dialog's buttons call
 * showComboInterstitial. If the break ad fails or has no unit ID, the interstitial is shown
 * directly. Each format's paid events go to handleAdRevenue, which logs to Firebase Analytics and
 * AppsFlyer and accumulates small amounts in SharedPreferences, while shared flags keep dialogs
 * and interstitials from overlapping.
 */
package com.mojang;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;
import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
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
 * activity_context, compositeDisposable and mFirebaseAnalytics are not declared here and come from
 * the superclass chain.
 */
public class ComboInterstitialView extends BaseAdsView {
    /**
     * Non-null means a regular interstitial is loaded and ready. It is set by loadInterstitial and
     * cleared when the ad is dismissed or fails to show.
     */
    private InterstitialAd mInterstitialAd;
    private AdView adBannerView;
    /**
     * Non-null means a full-screen native ad is ready. loadNativeInterstitial skips loading while
     * it is held, and onFullScreenNativeAdDismissed destroys it and sets it to null.
     */
    private NativeAd mFullScreenNativeAd;
    /**
     * The native ad shown inside the break dialog. That dialog's buttons own it: they destroy it
     * and set it to null before the interstitial follows.
     */
    private NativeAd mMediumNativeAd;
    /**
     * The full-screen dialog that hosts mFullScreenNativeAd. showFullScreenNativeAd replaces it,
     * and onFullScreenNativeAdDismissed and onDestroy dismiss it.
     */
    private Dialog fullScreenNativeDialog;
    /**
     * The single break dialog reference, shared by the MREC variant and the native-medium variant.
     */
    private Dialog alertDialog;
    /**
     * Set by the interstitial's full-screen callbacks and by the native dialog's show and dismiss
     * paths. isComboInterShowing ORs the two flags.
     */
    private boolean isInterstitialShowingBool = false;
    private boolean isNativeInterstitialShowingBool = false;
    /**
     * Holds the raw id5 value of the form "id|seconds|nativeIdForMrec" until parseRect cuts it
     * down to the first part.
     */
    private String NATIVE_INTERSTITIAL_AD_UNIT_ID = "";
    private String INTERSTITIAL_AD_UNIT_ID = "";
    private boolean isFullScreenNativeLoading = false;
    private boolean isMediumNativeLoading = false;
    /**
     * Stays false until the timer layout's countdown ends. Until then, taps on the timer close
     * button are ignored.
     */
    private boolean isTimerCloseButtonClickable = false;
    /**
     * Field initializers run after super(activity) returns, so activity_context must already be
     * set by the superclass constructor.
     */
    private SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity_context.getApplicationContext());
    /**
     * The countdown to the next ad, in the same units as the 5-per-tick decrement (one tick every
     * 5 seconds). It starts from the config's init value and is refilled by CreateNewTimePass
     * after each show.
     */
    private int current_time_pass = 0;
    private String init = "0";
    /**
     * Inclusive bounds for the random pause between shows. They are parsed from the pe1 and pe2
     * strings below.
     */
    private int minPassTime = 90;
    private int maxPassTime = 150;
    private String minPassTimeConfig = "90";
    private String maxPassTimeConfig = "150";
    private String mrecAdUnitId = "";

    /**
     * Seconds before the full-screen native ad's close button works. It is overridden by the
     * second bar-separated part of id5.
     */
    private int TIME_COUNT_DOWN = 3;

    // Static ads priority roadmap: counters and IDs for Native/MREC
    private String id_native_using_for_mrec = "";
    /**
     * Each counter is reset to 0 when a load starts and raised by the first callback. Later
     * callbacks for the same load therefore do nothing, so a single request never opens two
     * dialogs or two interstitials.
     */
    private int nativeMediumReload = 0;
    private int mrecReload = 0;

    // Ok alternatives and card colors for MREC/Native medium dialogs
    private static String[] okAlternatives = {"Got it", "Sure", "Yes", "Agree", "Done", "Accept", "Confirm","Go"};

    // Break message alternatives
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

    // Flag to check if MREC is currently showing
    public boolean isMRECShowing = false;
    /**
     * Palette for the break dialog's play button, picked at random on each show.
     */
    private static final int[] colors = { Color.GREEN, Color.BLUE, Color.CYAN, Color.MAGENTA, Color.DKGRAY };

    // Layout rotation constants
    private static final boolean USE_LAYOUT_ROTATION = false;
    
    private static final int LAYOUT_ORIGINAL = 0;
    private static final int LAYOUT_GRADIENT = 1;
    private static final int LAYOUT_FLOATING = 2;
    private static final int LAYOUT_COMPACT = 3;
    private static final int LAYOUT_SHOPEE = 4;
    private static final int LAYOUT_ZEN = 5;   // Zen & Pure (with timer)
    private static final int LAYOUT_TIMER = 6; // Clean Ad with Timer
    
    private static final int CURRENT_LAYOUT = LAYOUT_TIMER;

    private static final int ZEN_TIMER_DURATION_SECONDS = 4;
    /**
     * Static, so all instances share it. getNextLayoutResource advances it modulo 4, and
     * resetLayoutRotation sets it back to 0.
     */
    private static int layoutRotationIndex = 0;
    /**
     * Zen-layout views, set by setupZenLayoutTimer and cleared in onFullScreenNativeAdDismissed so
     * nothing from a closed dialog is kept.
     */
    private View timerCircle;
    private TextView timerText;
    private ImageButton zenCloseButton;
    private CountDownTimer zenCloseButtonTimer;
    
    // Timer layout specific views
    private LinearLayout timerGroup;
    /**
     * Timer-layout views, found by setupTimerLayout and cleared on dismissal.
     * enableTimerCloseButton checks them for null, so a countdown that ends after dismissal
     * changes nothing.
     */
    private TextView timerRemainingText;
    private ImageView timerCloseButton;
    private CountDownTimer timerLayoutCountdown;

    public ComboInterstitialView(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void applyConfig(JSONObject appConfig) {
        // A missing key keeps its value. init is parsed last, so an unparsable one leaves only
        // current_time_pass as it was.
        try {
            // These string reads come before the init parse. If init cannot be parsed, the pe1,
            // pe2 and id3 values are still kept.
            init = appConfig.optString("init", init);
            minPassTimeConfig = appConfig.optString("pe1", minPassTimeConfig);
            maxPassTimeConfig = appConfig.optString("pe2", maxPassTimeConfig);
            mrecAdUnitId = appConfig.optString("id3", mrecAdUnitId); // Read mrecAdUnitId from config
            current_time_pass = Integer.parseInt(init);
        } catch (Exception e) {
        }
        try {
            // Each bound has its own try block, so one bad value does not block the other. For
            // example, pe1 "60" with pe2 "abc" gives minPassTime 60, and maxPassTime stays 150.
            minPassTime = Integer.parseInt(minPassTimeConfig);
        } catch (NumberFormatException e) {
        }
        try {
            maxPassTime = Integer.parseInt(maxPassTimeConfig);
        } catch (NumberFormatException e) {
        }
       
        try {
            // getString throws when id5 is absent, so the previous value (initially empty)
            // remains. An empty ID later makes loadNativeInterstitial return at once.
            NATIVE_INTERSTITIAL_AD_UNIT_ID = appConfig.getString("id5");
        } catch (JSONException e) {
        }
        NATIVE_INTERSTITIAL_AD_UNIT_ID = NATIVE_INTERSTITIAL_AD_UNIT_ID.trim();
        // Only the whole string is trimmed before splitting, so spaces around the bars stay inside
        // the parts. For example, "abc| 5" makes the number parse fail.
        parseRect(NATIVE_INTERSTITIAL_AD_UNIT_ID);
        try {
            // This is the regular interstitial unit. An empty value disables loadInterstitial.
            INTERSTITIAL_AD_UNIT_ID = appConfig.getString("id"); // Regular interstitial ID
        } catch (JSONException e) {
        }
        INTERSTITIAL_AD_UNIT_ID = INTERSTITIAL_AD_UNIT_ID.trim();
        StartAdsInterLoop(); // tự load inter ads khi cần
    }

    /**
     * Example: "abc|5|xyz" sets the native ID to "abc", TIME_COUNT_DOWN to 5 and the MREC native
     * ID to "xyz". With "abc|x", the ID is already "abc" when parseInt throws, so the countdown is
     * unchanged and the third part is never read.
     */
    private void parseRect(String rect) {
        try {
            // split takes a regex, so the bar must be escaped. An empty input yields a single
            // empty part.
            String[] parts = rect.split("\\|");
            NATIVE_INTERSTITIAL_AD_UNIT_ID = parts[0]; // re-assign only id portion
            if (parts.length >= 2) {
                TIME_COUNT_DOWN = Integer.parseInt(parts[1]);
            }
            if (parts.length >= 3) {
                id_native_using_for_mrec = parts[2];
            }
        } catch (Exception e) {
        }
    }

    /**
     * Drives the ad cycle. Each tick either tries to show a ready ad or, close to show time,
     * requests both ad types.
     */
    public void StartAdsInterLoop() {

        // The first tick comes after 15 s and then every 5 s. observeOn makes onNext, and all the
        // UI work it triggers, run on the main thread.
        DisposableObserver<Long> RxloopCheckTime = Observable.interval(15000, 5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Example: after a show sets the value to 120, it drops below 10 on tick
                        // 23 (about 115 s), which starts the loads. It reaches 0 on tick 24, and
                        // an ad shows if one is ready. While no ad is ready the value keeps
                        // falling below zero, so the first ad that arrives is shown on the next
                        // tick.
                        current_time_pass = current_time_pass - 5;
                        if (isComboInterstitialReady()) {
                            CheckCanShowAd();
                        } else {
                            // Loading starts only near show time and is retried on each tick until
                            // something is ready. loadNativeInterstitial skips itself while a load
                            // is in flight or an ad is held.
                            if (current_time_pass < 10) {
                                loadNativeInterstitial();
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

        // Registered in the shared container so the interval is disposed along with the other
        // subscriptions held there.
        compositeDisposable.add(RxloopCheckTime);
    }

    /**
     * Gatekeeper for a show: ads must be allowed by consent, the countdown must have expired, an
     * ad must be ready and no App Open ad may be on screen.
     */
    private void CheckCanShowAd() {
        // Check UMP consent before showing ads
        if(!MainActivity.consentInformation.canRequestAds()){
            return;
        }

        // Show only when time has passed, an ad is ready and no App Open Ad is showing
        if (current_time_pass <= 0 && isComboInterstitialReady()
                && !activity_context.view.openAdsView.appOpenAdManager.isShowingAd) {
            // The 32 ms timer defers the break ad to a later main-thread turn, after this tick's
            // handler returns.
            Disposable disposable = Completable.timer(32L, TimeUnit.MILLISECONDS,
                    AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        // Prefer native medium ad (part after '|' in id5) when configured, else MREC
                        if (!id_native_using_for_mrec.isEmpty()) {
                            LoadNativeMediumSize();
                        } else {
                            LoadMREC();
                        }
                    });
            compositeDisposable.add(disposable);
            // The next pause is drawn now, at show time, so the following countdown runs from this
            // moment whatever happens to the dialog.
            current_time_pass = CreateNewTimePass();
        }
    }

    /**
     * Loads a fresh medium-rectangle banner. On load it opens the break dialog, and on failure it
     * goes straight to the interstitial.
     */
    private void LoadMREC(){
        // Check if mrecAdUnitId is empty - if empty, skip Medium rec and go to Interstitial
        if (mrecAdUnitId.trim().isEmpty()) {
            // Without an MREC unit there is no break dialog, only the interstitial.
            beforeShowInter();
            showComboInterAds();
            return;
        }
        // Returns without doing anything while a break dialog or an interstitial is already up.
        if(isMRECShowing){
            return;
        };
        
        // Priority: if regular or native interstitial is showing, don't show MREC
        if (isComboInterShowing()) {
            return;
        }

        // Clean up existing AdView if present
        if (adBannerView != null) {
            adBannerView.destroy();
            adBannerView = null;
        }
        // Reset before the new load so that exactly one listener callback reacts to it.
        mrecReload = 0;
        adBannerView = new AdView(activity_context);
        adBannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adBannerView.setAdUnitId(mrecAdUnitId);
        // The extras bundle is empty, so the request carries no extra network parameters.
        Bundle extras = new Bundle();
        AdRequest adRequest =  new AdRequest.Builder()
        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
        .build();
        
        // Set paid event listener for revenue tracking
        adBannerView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                handleAdRevenue(adValue, "banner_MEDIUM_RECTANGLE");
            }
        });
        
        // The listener is attached on the same thread right after loadAd is called.
        adBannerView.loadAd(adRequest);
        adBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            // The first failure for this AdView falls back to the interstitial, and the counter
            // blocks any repeat.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.

                 if(mrecReload == 0){
                    beforeShowInter();
                    showComboInterAds();
                    mrecReload++;
                };
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.

            }

            @Override
            public void onAdLoaded() {
                // Only the first load opens the dialog. Later onAdLoaded calls for the same
                // AdView, such as refreshes, do nothing.
                if(mrecReload == 0){
                    beforeShowInter();

                    Disposable disposable = Completable.timer(32L, TimeUnit.MILLISECONDS,
                                AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    CreateDialogMREC();
                                });
                    compositeDisposable.add(disposable);
                    mrecReload++;
                };
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad rendered an overlay that covers the screen.
            }
        });

    }

  /**
   * Shows whichever interstitial is ready after a 32 ms main-thread delay. If none is ready,
   * nothing shows.
   */
  private void showComboInterAds(){
        Completable.timer(32L, TimeUnit.MILLISECONDS,
                                    AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                showComboInterstitial();
                            });
    }

    /**
     * Get a random OK alternative
     */
    public static String getRandomOkAlternative() {
        // nextInt(8) returns 0 to 7, so each of the eight labels is equally likely.
        Random random = new Random();
        int index = random.nextInt(okAlternatives.length);
        return okAlternatives[index];
    }

    /**
     * Get a random break message
     */
    private String getRandomBreakMessage() {
        // nextInt(10) picks one of the ten messages, with each equally likely.
        Random random = new Random();
        int index = random.nextInt(breakMessages.length);
        return breakMessages[index];
    }

    /**
     * Get a random color for play button
     */
    public static int getRandomColor() {
        // nextInt(5) picks one of the five palette colors.
        Random rnd = new Random();
        return colors[rnd.nextInt(colors.length)];
    }
    
    /**
     * Builds and shows the non-cancelable break dialog around adBannerView. Both of its buttons
     * close the dialog and then show the interstitial.
     */
    private void CreateDialogMREC() {
        try {
            // Close existing dialog if present
            if (alertDialog != null) {
                alertDialog = null;
                isMRECShowing = false;
            }

            // Create the Dialog
            alertDialog = new Dialog(activity_context);
            // requestWindowFeature must be called before setContentView.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.pause_dialog_mrec);

            // Set dialog window parameters for transparent background
            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // copyFrom keeps the window's current attributes, so only the size and gravity
                // change.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(window.getAttributes());
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
            // With cancel disabled, the back key and outside taps do nothing. Only the two buttons
            // close the dialog, and both lead on to the interstitial.
            alertDialog.setCancelable(false); // Make dialog non-cancelable

            // Set texts and properties dynamically
            TextView txt_title = alertDialog.findViewById(R.id.titleAlert);
            // These two lookups have no null check. A layout without these IDs throws, which the
            // catch below swallows, and then no dialog appears.
            txt_title.setText(getRandomBreakMessage()); // Random break message
            txt_title.setTextColor(Color.parseColor("#000000"));

            // The play button and the close button do the same thing: dismiss, clear the reference
            // and the flag, then show the interstitial.
            Button buttons_ok = alertDialog.findViewById(R.id.playButton);
            buttons_ok.setText(getRandomOkAlternative()); // Set random "Ok" text
            buttons_ok.setBackgroundColor(getRandomColor()); // Set random color

            // Set click listener for the button
            buttons_ok.setOnClickListener(v -> {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                alertDialog = null;
                isMRECShowing = false; // Reset flag
                showComboInterAds();
            });

            // Set click listener for the close button
            ImageButton close_btn = alertDialog.findViewById(R.id.closeButton);
            close_btn.setOnClickListener(v -> {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                alertDialog = null;
                isMRECShowing = false; // Reset flag
                showComboInterAds();
            });

            // Get the adBanner FrameLayout and add the adBannerView
            FrameLayout adContainer = alertDialog.findViewById(R.id.adBanner);
            // Ensure the adBannerView does not have a parent
            if (adBannerView.getParent() != null) {
                ((ViewGroup) adBannerView.getParent()).removeView(adBannerView);
            }
            // A view that still has a parent cannot be added to another one, so the AdView is
            // first detached from any earlier container.
            adContainer.removeAllViews();
            adContainer.addView(adBannerView);

              // The show is posted 32 ms later. The flag is set and the in-game native ad hidden
              // at that moment, just before the dialog appears.
              new Handler(Looper.getMainLooper()).postDelayed(() -> {
              isMRECShowing = true; // Set flag to indicate MREC is showing
               activity_context.view.nativeView.hideNativeAd();
               alertDialog.show();
            }, 32L);

        } catch (Exception ex) {
            // Handle exception silently
        }
    }

    /**
     * Native counterpart of LoadMREC. It loads a native ad from the third id5 part, shows it in
     * the break dialog, and falls back to the interstitial on failure.
     */
    private void LoadNativeMediumSize(){
        // If native id for MREC is missing -> go next in static roadmap
        if (id_native_using_for_mrec.trim().isEmpty()) {
            beforeShowInter();
            showComboInterAds();
            return;
        }
        if(isMRECShowing){
            return;
        }
        if (isComboInterShowing()) {
            return;
        }

        // Reset so that only the first result of this request acts.
        nativeMediumReload = 0;
        isMediumNativeLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request uses the third id5 part as its ad unit.
        AdLoader.Builder builder = new AdLoader.Builder(activity_context, id_native_using_for_mrec)
                .forNativeAd(nativeMedium -> {
                    isMediumNativeLoading = false;
                    // Later results delivered to this loader are ignored once the first one has
                    // been handled.
                    if (nativeMediumReload == 0) {
                        // Set paid event listener for revenue tracking
                        nativeMedium.setOnPaidEventListener(adValue -> {
                            handleAdRevenue(adValue, "native_medium");
                        });
                        mMediumNativeAd = nativeMedium;
                        // Show dialog
                        beforeShowInter();
                        Disposable disposable = Completable.timer(32L,
                                TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(() -> CreateDialogNativeMediumSize());
                        compositeDisposable.add(disposable);
                        nativeMediumReload++;
                    }
                });
        // The first failure clears the ad and goes straight to the interstitial, just as the MREC
        // path does.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                 isMediumNativeLoading = false;
                mMediumNativeAd = null;
                if (nativeMediumReload == 0) {
                    // Fall back to the interstitial
                    beforeShowInter();
                    showComboInterAds();
                    nativeMediumReload++;
                }
            }
        }).build();

        adLoader.loadAd(adRequest);
    }

    /**
     * Shows mMediumNativeAd in a break dialog sized to 80% of the screen. Without an ad it skips
     * to the interstitial.
     */
    private void CreateDialogNativeMediumSize() {
        // Null here means the ad was already used or failed, so the dialog is skipped.
        if (mMediumNativeAd == null) {
            beforeShowInter();
            showComboInterAds();
            return;
        }

        try {
            if (alertDialog != null) {
                alertDialog = null;
                isMRECShowing = false;
            }

            alertDialog = new Dialog(activity_context);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.pause_dialog_native_medium);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(window.getAttributes());
                DisplayMetrics dm = new DisplayMetrics();
                activity_context.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;

                // Dialog takes 80% of the screen in both directions
                final float RATIO = 0.8f;
                // Example: a 1080 x 2340 px display gives a 864 x 1872 px dialog. The cast
                // truncates any fraction.
                int targetWidth = (int)(screenWidth * RATIO);
                int targetHeight = (int)(screenHeight * RATIO);

                lp.width = targetWidth;
                lp.height = targetHeight;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
            alertDialog.setCancelable(false);

            TextView title = alertDialog.findViewById(R.id.titleAlert);
            // Every view in this dialog is null-checked, so a layout without an element simply
            // skips it.
            if (title != null) {
                title.setText(getRandomBreakMessage());
                title.setTextColor(Color.parseColor("#FFFFFF"));
            }

            Button playBtn = alertDialog.findViewById(R.id.playButton);
            if (playBtn != null) {
                playBtn.setText(getRandomOkAlternative());
                playBtn.setBackgroundColor(getRandomColor());
                // Both buttons destroy the medium ad before the interstitial. It is shown once
                // only.
                playBtn.setOnClickListener(v -> {
                    if (alertDialog != null) alertDialog.dismiss();
                    alertDialog = null;
                    isMRECShowing = false;
                    if (mMediumNativeAd != null) mMediumNativeAd.destroy();
                    mMediumNativeAd = null;
                    showComboInterAds();
                });
            }

            ImageButton closeBtn = alertDialog.findViewById(R.id.closeButton);
            if (closeBtn != null) {
                closeBtn.setOnClickListener(v -> {
                    if (alertDialog != null) alertDialog.dismiss();
                    alertDialog = null;
                    isMRECShowing = false;
                    if (mMediumNativeAd != null) mMediumNativeAd.destroy();
                    mMediumNativeAd = null;
                    showComboInterAds();
                });
            }

            FrameLayout adContainer = alertDialog.findViewById(R.id.adBanner);
            if (adContainer != null) {
                adContainer.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(activity_context);
                // The card is inflated with attachToRoot false and then added explicitly, so the
                // container's layout params apply without attaching it twice.
                View nativeAdLayout = inflater.inflate(R.layout.native_ad_medium_card, adContainer, false);
                adContainer.addView(nativeAdLayout);
                // The NativeAdView comes from the inflated card. Passing the dialog as the
                // container lets the asset lookups search the whole dialog.
                NativeAdView nativeAdView = alertDialog.findViewById(R.id.fullscreen_native_ad_view);
                if (nativeAdView != null) {
                    setFullScreenNativeAdContent(mMediumNativeAd, alertDialog, nativeAdView);
                }
            }

            // As in the MREC dialog, the flag is set and the in-game native ad hidden only when
            // the delayed show runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                isMRECShowing = true;
                activity_context.view.nativeView.hideNativeAd();
                alertDialog.show();
            }, 32L);
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Every route to a break dialog or a direct interstitial calls this first. This class only
     * ever sets PAUSE_BY_SHOW_INTER to true.
     */
    private void beforeShowInter() {
        activity_context.view.nativeView.hideNativeAd();
        MainActivity.mInstance.CallBackPressed();
        AdsViewManager.PAUSE_BY_SHOW_INTER = true;
        
    }

    /**
     * Draws the next pause uniformly from minPassTime to maxPassTime inclusive. Example: 90 and
     * 150 give nextInt(61), so 0 to 60, plus 90.
     */
    private int CreateNewTimePass() {
        try {
            int min = minPassTime;
            int max = maxPassTime;
            // If max equals min, nextInt(1) is 0 and the result is min. If max is below min, the
            // bound is zero or negative, nextInt throws, and the catch returns 90.
            return new Random().nextInt((max - min) + 1) + min;
        } catch (Exception e) {
            return 90;
        }

    }

    /**
     * Requests a full-screen native ad. It skips when no unit is configured, a request is in
     * flight or an ad is already held.
     */
    void loadNativeInterstitial() {
        if (NATIVE_INTERSTITIAL_AD_UNIT_ID.isEmpty()) {
            return; // No native interstitial ad unit ID configured
        }
        if (isFullScreenNativeLoading) {
            return; // Already loading
        }
        if (mFullScreenNativeAd != null) {
            return; // Already have an ad ready
        }
        
        // Set before loadAd so that loop ticks arriving before the result are turned away.
        isFullScreenNativeLoading = true;
        
        AdRequest adRequest = new AdRequest.Builder().build();
        
        AdLoader.Builder builder = new AdLoader.Builder(activity_context, NATIVE_INTERSTITIAL_AD_UNIT_ID)
                .forNativeAd(nativeAd -> {
                    isFullScreenNativeLoading = false;
                    // The stored ad makes isComboInterstitialReady true, and the paid-event
                    // listener is attached at once.
                    mFullScreenNativeAd = nativeAd;
                    
                    setNativeAdCallbacks();
                    
                });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
     
                // Clearing the flag lets a later loop tick try again.
                isFullScreenNativeLoading = false;
                mFullScreenNativeAd = null;
            }

            @Override
            public void onAdClicked() {
                
            }

            @Override
            public void onAdImpression() {
               
            }
        }).build();
        adLoader.loadAd(adRequest);
    }

    /**
     * The regular interstitial wins when both are ready. Its showing flag is set by its own
     * callback, not here.
     */
    void showComboInterstitial() {
       if(mInterstitialAd != null) {
            mInterstitialAd.show(activity_context);
            return;
       }
       if(mFullScreenNativeAd != null) {
            showFullScreenNativeAd(mFullScreenNativeAd);
            return;
       }
     
    }

    boolean isInterShowing() {
       return isComboInterShowing();
    }
    /**
     * True while either kind of interstitial is on screen. The break-dialog loaders check it to
     * avoid stacking.
     */
    boolean isComboInterShowing() {
        return isInterstitialShowingBool || isNativeInterstitialShowingBool;
    }

    /**
     * Either kind counts as ready. CheckCanShowAd relies on this before opening the break dialog.
     */
    boolean isComboInterstitialReady() {
        return mFullScreenNativeAd != null || mInterstitialAd != null;
    }

    /**
     * Only revenue tracking is attached. Dismissal of this ad is handled by its dialog.
     */
    private void setNativeAdCallbacks() {
        if (mFullScreenNativeAd == null) return;
        
        mFullScreenNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                handleAdRevenue(adValue, "native_fullscreen");
            }
        });
    }

    /**
     * Shows the native ad in a full-screen, non-cancelable dialog. The timer layout's close
     * button, once enabled, is its only way out.
     */
    private void showFullScreenNativeAd(NativeAd nativeAd) {
        try {
            if (fullScreenNativeDialog != null) {
                fullScreenNativeDialog.dismiss();
                fullScreenNativeDialog = null;
            }
            // Any earlier dialog is dismissed first so that at most one is kept.
            fullScreenNativeDialog = new Dialog(activity_context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            
            // Get layout based on current layout setting
            int layoutResId = getLayoutResource();
            
            fullScreenNativeDialog.setContentView(layoutResId);
            fullScreenNativeDialog.setCancelable(false);
            NativeAdView nativeAdView = fullScreenNativeDialog.findViewById(R.id.fullscreen_native_ad_view);
            
            setFullScreenNativeAdContent(nativeAd, fullScreenNativeDialog, nativeAdView);
            // This starts the countdown that unlocks the close button. It does nothing if the
            // layout lacks the timer views.
            setupTimerLayout(fullScreenNativeDialog);
            
            // The flag is set just before show(). onFullScreenNativeAdDismissed acts only while it
            // is true.
            isNativeInterstitialShowingBool = true;
            fullScreenNativeDialog.show();
        } catch (Exception e) {
            onFullScreenNativeAdDismissed();
        }
    }
    
    /**
     * Lấy layout tiếp theo dựa trên rotation setting
     * @return Layout resource ID
     */
    private int getNextLayoutResource() {
        // Cycles through the four layouts. Example: at index 3 it returns the shopee layout and
        // wraps the index to 0.
        int[] layouts;

        // Rotation logic
        layouts = new int[]{
            R.layout.fullscreen_native_ad_option1_gradient,
            R.layout.fullscreen_native_ad_option2_floating,
            R.layout.fullscreen_native_ad_option3_compact,
            R.layout.fullscreen_native_ad_option4_shopee
        };
        
        int selectedLayout = layouts[layoutRotationIndex];

        // Cycle to next layout
        layoutRotationIndex = (layoutRotationIndex + 1) % layouts.length;
        getLayoutName(selectedLayout);
        
        return selectedLayout;
    }
    
    /**
     * Get current rotation status for debugging
     */
    public static String getRotationStatus() {
        // Names the layout at the shared rotation index, which getNextLayoutResource keeps from 0
        // to 3.
        String[] layoutNames = {"Gradient", "Floating", "Compact", "Shopee", "Zen"};
        return "Rotation DISABLED, Next: " + layoutNames[layoutRotationIndex] + " (index: " + layoutRotationIndex + ")";
    }
    
    /**
     * Setup standard close button for non-Zen layouts
     */
    private void setupStandardCloseButton(ImageButton closeButton) {
        // The button is made clickable and focusable explicitly before its dismiss listener is
        // attached.
        closeButton.setClickable(true);
        closeButton.setFocusable(true);
        closeButton.setOnClickListener(v -> onFullScreenNativeAdDismissed());
    }
    
    /**
     * Setup timer for Zen layout (countdown, then show close button)
     */
    private void setupZenLayoutTimer(Dialog dialog, ImageButton closeButton) {
        // Get timer views
        timerText = dialog.findViewById(R.id.timer_text);
        // The close button starts hidden and fully transparent. Only the countdown's end reveals
        // it, and tapping it stops the timer before dismissing.
        timerCircle = dialog.findViewById(R.id.timer_circle);
        zenCloseButton = closeButton;
        
        // Initially hide close button, show only timer
        zenCloseButton.setVisibility(View.GONE);
        zenCloseButton.setAlpha(0f);
        
        // Setup close button click listener
        zenCloseButton.setOnClickListener(v -> {
            stopZenTimer();
            onFullScreenNativeAdDismissed();
        });
        
        // Start countdown timer
        startCloseButtonTimer();
    }
    
    /**
     * Start countdown timer for close button visibility
     */
    private void startCloseButtonTimer() {
        // Runs TIME_COUNT_DOWN seconds with one-second ticks. A count of 0 or less finishes at
        // once and reveals the button.
        zenCloseButtonTimer = new CountDownTimer(1000L * TIME_COUNT_DOWN, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Update timer text - show seconds remaining
                int secondsRemaining = (int) (millisUntilFinished / 1000) + 1; // +1 to show 4,3,2,1 instead of 3,2,1,0
                // Integer division plus 1 turns a remainder such as 2,400 ms into 3, so the
                // display never reads 0 before the end.
                if (timerText != null) {
                    timerText.setText(String.valueOf(secondsRemaining));
                }
            }
            
            @Override
            public void onFinish() {
                // Timer finished - hide timer text and show close button with animation
                showZenCloseButton();
            }
        }.start();
    }
    
    /**
     * Show close button with fade-in animation when timer finishes
     */
    private void showZenCloseButton() {
        // All three views must still be set. After dismissal they are null, so a late finish does
        // nothing.
        if (zenCloseButton != null && timerText != null && timerCircle != null) {
            // Hide timer immediately
            timerText.setVisibility(View.GONE);
            timerCircle.setVisibility(View.GONE);
            
            // Show close button with fade-in animation
            zenCloseButton.setVisibility(View.VISIBLE);
            zenCloseButton.animate()
                .alpha(1f)
                .setDuration(300)
                .start();
        }
    }
    
    /**
     * Stop zen timer and cleanup
     */
    private void stopZenTimer() {
        // Cancelling prevents onFinish from touching a closed dialog. Setting the field to null
        // makes a second call harmless.
        if (zenCloseButtonTimer != null) {
            zenCloseButtonTimer.cancel();
            zenCloseButtonTimer = null;
        }
    }
    
    /**
     * Setup timer for Timer layout (ad_time_group, ad_time_remaining, close_button)
     */
    private void setupTimerLayout(Dialog dialog) {
        // Get timer layout views
        timerGroup = dialog.findViewById(R.id.ad_time_group);
        // These views exist only in the timer layout. If any is missing, the method leaves without
        // a listener or a countdown.
        timerRemainingText = dialog.findViewById(R.id.ad_time_remaining);
        timerCloseButton = dialog.findViewById(R.id.close_button);
        
        // Check if views exist (only for Timer layout)
        if (timerGroup == null || timerRemainingText == null || timerCloseButton == null) {
            return; // Not Timer layout or views not found
        }
        
        // Initialize state
        isTimerCloseButtonClickable = false;
        // At half opacity the button looks disabled. The click listener ignores taps until the
        // clickable flag turns true.
        timerCloseButton.setAlpha(0.5f); // Initially semi-transparent
        
        // Show timer group
        timerGroup.setVisibility(View.VISIBLE);
        
        // Setup close button click listener
        timerCloseButton.setOnClickListener(v -> {
            // Taps before the countdown ends do nothing.
            if (isTimerCloseButtonClickable) {
                stopTimerLayoutCountdown();
                onFullScreenNativeAdDismissed();
            }
        });
        
        // Start countdown timer
        startTimerLayoutCountdown();
    }
    
    /**
     * Start countdown timer for ad_time_remaining and close_button animation
     */
    private void startTimerLayoutCountdown() {
        // Same timing as the Zen timer. Example: 5 seconds shows "5s remaining" down to "1s
        // remaining", then enables the button.
        timerLayoutCountdown = new CountDownTimer(1000L * TIME_COUNT_DOWN, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The +1 keeps the display from reaching "0s" while ticks are still arriving.
                int secondsRemaining = (int) (millisUntilFinished / 1000) + 1; // +1 to show 4,3,2,1 instead of 3,2,1,0
                if (timerRemainingText != null) {
                    timerRemainingText.setText(secondsRemaining + "s remaining");
                }
            }
            
            @Override
            public void onFinish() {
                // Timer finished - enable close button with animation
                enableTimerCloseButton();
            }
        }.start();
    }
    
    /**
     * Enable close button when countdown finishes
     */
    private void enableTimerCloseButton() {
        // Hides the countdown text, fades the button to full opacity over 300 ms and then allows
        // taps.
        if (timerCloseButton != null && timerRemainingText != null) {
            // Hide the countdown text
            timerRemainingText.setVisibility(View.GONE);
            
            // Fade in the close button to full opacity
            timerCloseButton.animate()
                .alpha(1f)
                .setDuration(300)
                .start();
            
            // Enable clicking
            isTimerCloseButtonClickable = true;
        }
    }
    
    /**
     * Stop timer layout countdown and cleanup
     */
    private void stopTimerLayoutCountdown() {
        // Cancelling prevents a pending finish from enabling a button on a closed dialog.
        if (timerLayoutCountdown != null) {
            timerLayoutCountdown.cancel();
            timerLayoutCountdown = null;
        }
    }
    
    /**
     * Each asset view is handled the same way: when the view exists and the ad has that asset, it
     * is shown, filled and registered with the NativeAdView, and otherwise it is hidden. The ad is
     * bound last, after all the views are registered.
     */
    private void setFullScreenNativeAdContent(NativeAd nativeAd, Dialog container, NativeAdView nativeAdView) {
        // Set media view
        MediaView mediaView = container.findViewById(R.id.media_view);
        // The media view is registered whenever the layout has one, with no check on the ad's
        // content.
        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView);
        }

        // Set headline - handle gone state for bottom bar layouts
        TextView headlineView = container.findViewById(R.id.primary);
        if (headlineView != null) {
            // A null or empty headline hides the view and leaves it unregistered.
            if (nativeAd.getHeadline() != null && !nativeAd.getHeadline().isEmpty()) {
                headlineView.setVisibility(View.VISIBLE);
                headlineView.setText(nativeAd.getHeadline());
                nativeAdView.setHeadlineView(headlineView);
            } else {
                headlineView.setVisibility(View.GONE);
            }
        }

        // Set body
        TextView bodyView = container.findViewById(R.id.ad_body);
        if (bodyView != null) {
            setTextAndVisibility(bodyView, nativeAd.getBody());
            if (nativeAd.getBody() != null && !nativeAd.getBody().isEmpty()) {
                nativeAdView.setBodyView(bodyView);
            }
        } else {
            Log.w("NativeInter_Test", "Body view not found in layout!");
        }

        // Set CTA - handle both TextView and Button
        View ctaView = container.findViewById(R.id.ad_call_to_action);
        // Layouts may name the call-to-action view either ad_call_to_action or cta. The first ID
        // found is used.
        if (ctaView == null) {
            ctaView = container.findViewById(R.id.cta);
        }
        if (ctaView != null) {
            if (ctaView instanceof TextView) {
                setTextAndVisibility((TextView) ctaView, nativeAd.getCallToAction());
            } else if (ctaView instanceof Button) {
                // For Button: just set text if available
                if (nativeAd.getCallToAction() != null && !nativeAd.getCallToAction().isEmpty()) {
                    ctaView.setVisibility(View.VISIBLE);
                    ((Button) ctaView).setText(nativeAd.getCallToAction());
                } else {
                    ctaView.setVisibility(View.GONE);
                }
            }
            
            // The CTA is registered only when the ad supplies call-to-action text.
            if (nativeAd.getCallToAction() != null && !nativeAd.getCallToAction().isEmpty()) {
                nativeAdView.setCallToActionView(ctaView);
            }
        } else {
            Log.w("NativeInter_Test", "CTA view not found in layout!");
        }

        // Set icon
        ImageView iconView = container.findViewById(com.facebook.R.id.icon);
        if (iconView != null) {
            if (nativeAd.getIcon() != null && nativeAd.getIcon().getDrawable() != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.setIconView(iconView);
            } else {
                iconView.setVisibility(View.GONE);
            }
        } else {
            Log.w("NativeInter_Test", "Icon view not found in layout!");
        }

        // Set advertiser (secondary)
        TextView advertiserView = container.findViewById(R.id.secondary);
        if (advertiserView != null) {
            setTextAndVisibility(advertiserView, nativeAd.getAdvertiser());
            if (nativeAd.getAdvertiser() != null && !nativeAd.getAdvertiser().isEmpty()) {
                nativeAdView.setAdvertiserView(advertiserView);
            }
        }

        // Set rating
        RatingBar ratingView = container.findViewById(R.id.ad_stars);
        if (ratingView != null) {
            if (nativeAd.getStarRating() != null) {
                ratingView.setVisibility(View.VISIBLE);
                ratingView.setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.setStarRatingView(ratingView);
            } else {
                ratingView.setVisibility(View.GONE);
            }
        }

        // Register the NativeAdView
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Helper method to set text and handle visibility for a TextView
     */
    private void setTextAndVisibility(TextView textView, String text) {
        // A null or empty text hides the view entirely rather than leaving a blank gap.
        if (text != null && !text.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the full-screen native ad and releases everything tied to it. Once it has run, the
     * loop can load another ad when the countdown nears zero.
     */
    private void onFullScreenNativeAdDismissed() {
        // Guard against multiple calls
        if (!isNativeInterstitialShowingBool) {
            return; // Already dismissed
        }
        
        // The flag is cleared first, so a second tap or callback hits the guard above.
        isNativeInterstitialShowingBool = false;
        // Cleanup zen timer if active
        stopZenTimer();
        // Cleanup timer layout countdown if active
        stopTimerLayoutCountdown();
        // Dismiss and cleanup in correct order
        if (fullScreenNativeDialog != null) {
            // The dialog is dismissed before the ad is destroyed, so the ad is never torn down
            // while it is on screen.
            fullScreenNativeDialog.dismiss();
            fullScreenNativeDialog = null;
        }
        // Clear zen-specific references
        timerText = null;
        timerCircle = null;
        zenCloseButton = null;
        // Clear timer layout references
        timerRemainingText = null;
        timerCloseButton = null;
        timerGroup = null;
        // Destroy and clear the ad after the dialog is dismissed
        if (mFullScreenNativeAd != null) {
            mFullScreenNativeAd.destroy();
        }
        // With the reference gone, isComboInterstitialReady depends only on the regular
        // interstitial, and loadNativeInterstitial may fetch again.
        mFullScreenNativeAd = null;
    }

    /**
     * Handle ad revenue tracking for all ad types
     */
    private void handleAdRevenue(AdValue adValue, String adFormat) {
        // The currency is fixed to the US dollar from Locale.US. A null value logs nothing.
        Currency currency = Currency.getInstance(Locale.US);
        if (adValue != null) {
            Bundle extras = new Bundle();
            extras.putString("ad_platform", "admob");
            extras.putString("ad_source", "admob");
            extras.putString("ad_format", adFormat);
            extras.putString("ad_unit_name", adFormat);
            extras.putString("currency", currency.getCurrencyCode());
            // Micros become currency units. For example, 2,500 micros becomes 0.0025.
            extras.putDouble("value", adValue.getValueMicros() / 1000000d);

            // Log to Firebase
            mFirebaseAnalytics.logEvent("paid_ad_impression", extras);
            mFirebaseAnalytics.logEvent("ad_impression", extras);

            // Log to AppsFlyer
            Map<String, String> additionalParams = new HashMap<>();
            additionalParams.put("ad_unit", adFormat);
    
                // Kept in its own try block so that an AppsFlyer failure does not stop the
                // cumulative step below.
                try {
                    AppsFlyerAdRevenue.logAdRevenue("admob",
                        MediationNetwork.googleadmob,
                        currency, adValue.getValueMicros() / 1000000d, additionalParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
    
            // The cumulative update is deferred to the main thread through the shared disposable
            // container.
            Disposable disposable = Completable.timer(32L, TimeUnit.MILLISECONDS,
                    AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        CaculateDailyR(adValue.getValueMicros() / 1000000d);
                    });
            compositeDisposable.add(disposable);

        }
    }

    /**
     * Adds each paid amount to a stored running total and logs it once the total reaches 0.01,
     * then starts again from zero.
     */
    private void CaculateDailyR(Double NewPaidAds) {
        SharedPreferences.Editor editor = sharedPref.edit();
        float cache_troas = sharedPref.getFloat("TroasCache", 0f);
        // Example: a stored 0.004 plus 0.0025 gives 0.0065, which is below 0.01 and is stored. A
        // further 0.005 makes 0.0115, which is logged, and the total resets to 0.
        float current_troas = (float) (cache_troas + NewPaidAds);
        if (current_troas >= 0.01) {
            LogTroasFirebaseAdRevenueEvent(current_troas);
            cache_troas = 0f;
            editor.putFloat("TroasCache", cache_troas);
        } else {
            cache_troas = current_troas;
            editor.putFloat("TroasCache", cache_troas);
        }
        // commit writes synchronously, so the new total is on disk before the next paid event
        // reads it.
        editor.commit();
    }

    private void LogTroasFirebaseAdRevenueEvent(float revenue01) {

        // Always reported as USD, which matches how handleAdRevenue measures the amounts.
        Bundle params = new Bundle();
        params.putDouble("value", revenue01);
        params.putString("currency", "USD");
        mFirebaseAnalytics.logEvent("Daily_Ads_Revenue", params);
    }

    /**
     * Reset layout rotation to start from the beginning
     */
    public static void resetLayoutRotation() {
        // The next getNextLayoutResource call then returns the gradient layout again.
        layoutRotationIndex = 0;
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

    @Override
    public void onDestroy() {
        // The full-screen dialog is dismissed and the banner destroyed before the superclass does
        // its own teardown.
        if (fullScreenNativeDialog != null) {
            fullScreenNativeDialog.dismiss();
            fullScreenNativeDialog = null;
        }
        if (adBannerView != null) {
            adBannerView.destroy();
        }
        
        super.onDestroy();
    }
    /**
     * Loads a regular interstitial. Success stores it with callbacks, and failure clears the
     * reference.
     */
    void loadInterstitial(){
        if(INTERSTITIAL_AD_UNIT_ID.isEmpty()) {
            return; // No interstitial ad unit ID configured
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity_context, INTERSTITIAL_AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Callbacks are attached as soon as the ad arrives, so the showing flag
                        // and revenue tracking are in place before any show.
                        mInterstitialAd = interstitialAd;
                        setInterstitialCallbacks();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failure leaves no ready interstitial. The loop tries again on a later
                        // tick once the countdown is below 10.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Connects the interstitial's show lifecycle to isInterstitialShowingBool and to revenue
     * tracking.
     */
    private void setInterstitialCallbacks() {
        if (mInterstitialAd == null) return;
        
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // After a dismissal a new ad is requested right away, not left for the loop.
                isInterstitialShowingBool = false;
                mInterstitialAd = null; // Clear reference when ad is dismissed
                loadInterstitial();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show only clears state. The next load is left to the loop.
                isInterstitialShowingBool = false;
                mInterstitialAd = null; // Clear reference when ad fails to show
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Set only once the ad is actually on screen, not when show() is called.
                isInterstitialShowingBool = true;
            }

            @Override
            public void onAdClicked() {
                // Called when ad is clicked
            }

            @Override
            public void onAdImpression() {
                // Called when ad impression is recorded
            }
        });

        // Set paid event listener for revenue tracking
        mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            // The paid event is tagged "interstitial" as both format and unit name.
            @Override
            public void onPaidEvent(AdValue adValue) {
                handleAdRevenue(adValue, "interstitial");
            }
        });
    }

    /**
     * Get human-readable layout name from resource ID
     */
    private String getLayoutName(int layoutResId) {
        // Maps a layout resource ID to a label. Any unknown ID falls through to "Original".
        if (layoutResId == R.layout.fullscreen_native_ad_option1_gradient) return "Gradient";
        if (layoutResId == R.layout.fullscreen_native_ad_option2_floating) return "Floating";
        if (layoutResId == R.layout.fullscreen_native_ad_option3_compact) return "Compact";
        if (layoutResId == R.layout.fullscreen_native_ad_option4_shopee) return "Shopee";
        if (layoutResId == R.layout.fullscreen_native_ad_option5_zen) return "Zen";
        if (layoutResId == R.layout.fullscreen_native_ad_option6_timer) return "Timer";
        return "Original";
    }
    
    /**
     * Get layout resource for the full screen native ad
     * @return Layout resource ID
     */
    private int getLayoutResource() {
        // Always use Timer layout
       return R.layout.fullscreen_native_ad_option6_timer;   
    }
    
    
}
