/*
 * Drives a rate-the-game prompt and a splash interstitial ad for the main activity. applyConfig
 * reads the ad unit id from the "id2" key. When the rate dialog's launch-times check passes, it
 * shows the dialog with a random title and message. Otherwise, if the id is non-empty, it loads an
 * interstitial. Once loaded, the ad logs paid events, gets full-screen callbacks and is shown six
 * seconds later on the main thread, but only if consent still allows ads. mSplashInterAd and
 * isSplashInterShowing are the shared state that the load and full-screen callbacks update.
 */
package com.mojang;

import android.graphics.Color;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mojang.minecraftpe.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import mrz07.com.betterratedialog.BetterRateDialog;
import mrz07.com.betterratedialog.NegativeReviewListener;
import mrz07.com.betterratedialog.ShowMode;

import org.json.JSONObject;

public class RateDialogController extends BaseAdsView implements NegativeReviewListener {
    /**
     * Ten messages, picked independently of the ten titles, so any title can pair with any
     * message.
     */
    private final static String[] messages = new String[]{
            "Enjoying our block-building game? Show your support by rating us! Your feedback helps us grow!",
            "Build your dream world? Rate us to keep the updates coming and enhance your block-building experience!",
            "If you’re having fun building, please rate us! Your support helps improve the game for everyone!",
            "Love the game? Give us a rating and let’s keep creating amazing worlds together!",
            "Thanks for playing! If you’re enjoying the game, please rate us to support future updates!",
            "Build your perfect world and help us by rating! Your feedback makes the game better every day.",
            "Are you a block-building master? Show your support with a rating and help us improve the game!",
            "Having a great time with our block game? Your rating helps us bring you more exciting features!",
            "Your world-building skills are awesome! Reward us with a rating to keep the fun going!",
            "Loving the block-building experience? Rate us and stay tuned for more exciting updates and features!"
    };
    private final static String[] titles = new String[]{
            "Enjoying the Game?",
            "Your Feedback Matters!",
            "Loving the Block-Building Fun?",
            "Help Us Improve the Game!",
            "Share Your Experience!",
            "Build and Rate!",
            "Thanks for Playing!",
            "Help Us Improve!",
            "Keep the Fun Going!",
            "Enjoy the Experience?"
    };
    BetterRateDialog betterRateDialog;
    /**
     * Holds the loaded interstitial. It is null before loading and after a load failure,
     * dismissal, show failure or consent refusal.
     */
    private InterstitialAd mSplashInterAd = null;
    /**
     * An empty value means no interstitial is requested.
     */
    private String SPLASH_INTER_AD_UNIT_ID = "";

    /**
     * True only from onAdShowedFullScreenContent until the ad is dismissed or fails to show.
     */
    public boolean isSplashInterShowing = false;

    /**
     * Negative ratings are ignored here, although this listener is registered when the dialog is
     * configured.
     */
    @Override
    public void onNegativeReview(int i) {
    }


    public RateDialogController(MainActivity activity) {
        super(activity);
        // The dialog is built once per controller, using the context field inherited from the base
        // view.
        betterRateDialog = new BetterRateDialog(activity_context, "");
    }

    @Override
    public void onCreate() {
    }
    private void printFirstFillerLine() { System.out.println("Sewti eh fonsepok wipouhu bejkun."); }
    private void printSecondFillerLine() { System.out.println("Jugpoh odno civ moepbo falocus."); }
    private void printThirdFillerLine() { System.out.println("Vab mavda lecjes jolo bunesuah."); }
    private void printFourthFillerLine() { System.out.println("Uje rufnazwut la fiusnul gi."); }
    private void printFifthFillerLine() { System.out.println("Vicewu ofohesa kuzo kom vus."); }
    private void printSixthFillerLine() { System.out.println("Cal zemuvar nompi kajiir vi."); }
    private void printSeventhFillerLine() { System.out.println("Cekok imjef dar oji tawha."); }
    private float getFloat8912() { return 89.12f; }
    private float getFloat4319() { return 43.19f; }
    private boolean alwaysFalse() { return false; }
    private float getFloat4318() { return 43.18f; }
    private float getFloat624() { return 6.24f; }
    private float getFloat6582() { return 65.82f; }
    private boolean alwaysTrue() { return true; }
    private int getInt83() { return 83; }
    private float getFloat6326() { return 63.26f; }
    @Override
    public void applyConfig(JSONObject config) {
        try {
            // When "id2" is missing, getString throws and the exception is swallowed, so the field
            // keeps its previous value, initially empty.
            SPLASH_INTER_AD_UNIT_ID = config.getString("id2");
        } catch (Exception ignored) {
        }
        // Trimming makes a whitespace-only id count as empty in the check below.
        SPLASH_INTER_AD_UNIT_ID = SPLASH_INTER_AD_UNIT_ID.trim();
        // The dialog and the ad are alternatives within one call: when the launch-times check
        // passes, no interstitial is loaded.
        if (betterRateDialog.canShowAfter(ShowMode.LAUNCH_TIMES, 3)) {
            betterRateDialog
                    .setRateText(getRandomMessage())
                    .setTitle(getRandomTitle())
                    .setForceMode(false)
                    .setUpperBound(5)
                    .setGooglePlayInAppReviewMode(true)
                    .setNegativeReviewListener(this)
                    .setStarColor(Color.YELLOW)
                    .setNeutralButton("")
                    .setPositiveButtonText("RATE");
            betterRateDialog.showAndDisable();

        } else {
            if (!SPLASH_INTER_AD_UNIT_ID.isEmpty()) {
                loadInterstitialAd();
            }
        }
    }

    private void applyRateDialogSettings() {
        betterRateDialog
                .setRateText(getRandomMessage())
                .setTitle(getRandomTitle())
                .setForceMode(false)
                .setUpperBound(5)
                .setGooglePlayInAppReviewMode(false)
                .setNegativeReviewListener(this);
    }

    /**
     * A new Random is created on each call. nextInt(10) yields 0 to 9, so the index is always in
     * range; for example, 3 selects the fourth message.
     */
    public static String getRandomMessage() {
        Random random = new Random();
        return messages[random.nextInt(messages.length)];
    }

    public static String getRandomTitle() {
        Random random = new Random();
        return titles[random.nextInt(titles.length)];
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, and the result arrives in one of the two callbacks below.
        InterstitialAd.load(activity_context, SPLASH_INTER_AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The ad is stored before the callbacks are attached, because
                        // setFullScreenCallback reads this field.
                        mSplashInterAd = interstitialAd;
                        mSplashInterAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                // Each paid event is reported through the inherited logPaidEvent
                                // under the "splash_inter" label.
                                logPaidEvent(adValue, "splash_inter");
                            }
                        });
                        setFullScreenCallback();
                        Log.i("AdmobAd", "Inter Open onAdLoaded:" + mSplashInterAd.getResponseInfo().getMediationAdapterClassName());
                        if (mSplashInterAd != null) {
                            // Show the ad after a short delay, only if consent allows requesting ads.
                            Disposable disposable = Completable.timer(6L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                    .subscribe(() -> {
                                        // Consent is checked again when the timer fires, six
                                        // seconds after loading. If ads are no longer allowed, the
                                        // reference is dropped and the ad is never shown.
                                        if (MainActivity.consentInformation.canRequestAds()) {
                                            // This static flag is set just before showing; nothing
                                            // in this class resets it.
                                            AdsViewManager.PAUSE_BY_SHOW_INTER = true;
                                            mSplashInterAd.show(activity_context);
                                        } else {
                                            mSplashInterAd = null;
                                        }
                                    });
                            // Registering the timer with the inherited compositeDisposable means
                            // disposing that container before the six seconds elapse cancels the
                            // show.
                            compositeDisposable.add(disposable);
                        } else {
                            Log.d("AdmobAd", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("AdmobAd", " Inter Open onAdFailedToLoad" + loadAdError.toString());
                        // A failed load clears both pieces of state, and no retry happens in this
                        // class.
                        mSplashInterAd = null;
                        isSplashInterShowing = false;
                    }
                });
    }

    /**
     * This must run only after mSplashInterAd has been assigned, otherwise the call below throws a
     * NullPointerException.
     */
    private void setFullScreenCallback() {
        mSplashInterAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal drops the ad, so each loaded interstitial is shown at most once, and
                // another needs a fresh loadInterstitialAd call.
                mSplashInterAd = null;
                isSplashInterShowing = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show resets the same state as a dismissal, leaving no stale ad or
                // showing flag.
                mSplashInterAd = null;
                isSplashInterShowing = false;
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isSplashInterShowing = true;
            }
        });
    }

}
