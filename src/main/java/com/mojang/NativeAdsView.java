/*
 * Shows an AdMob native ad in a small non-modal dialog and replaces it on a repeating timer.
 * applyConfig reads the ad unit, the size percents and the refresh seconds, then after 10 seconds
 * starts a main-thread tick every 2 seconds. Each tick counts down the refresh and retry waits.
 * Once the refresh wait is negative, the tick asks loadNativeAd for an ad, and when one is held,
 * showNativeAd builds a fresh dialog for it. showNativeAdIfReady makes that dialog visible only
 * when no other ad is showing and consent allows ads.
 */
package com.mojang;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mojang.minecraftpe.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class NativeAdsView extends BaseAdsView {
    /**
     * startCountdown sets this to an empty dialog, and each showNativeAd replaces it after
     * dismissing the previous one.
     */
    private Dialog adDialog;
    /**
     * An ad that has loaded but is not yet shown. While it is non-null, loadNativeAd starts no new
     * request.
     */
    private NativeAd nativeAd;
    /**
     * The ad in adDialog, destroyed when a newer ad replaces it or the activity is destroyed.
     */
    private NativeAd shownNativeAd;
    /**
     * Milliseconds until the next load attempt. It is static, so it is shared by all instances,
     * and it starts at 0, so the very first tick already tries to load.
     */
    private static int countdownMillis;
    private static int nativeLoadCount;
    private static int nativeShowCount;
    /**
     * Set after a failed load and counted down by the ticks; loadNativeAd waits while it is above
     * zero. Example: 30000 / 3 = 10000, so about five ticks (10 seconds) pass before a retry.
     */
    private int retryWaitMillis = 0;
    /**
     * Refresh period in milliseconds. applyConfig sets it from seconds, and the 30000 default
     * applies until then.
     */
    private static int nativeRefreshMillis = 30000;

    /**
     * Ad view width and height as percents of the screen. parseLayoutPercents replaces all four
     * values together.
     */
    private int adWidthPercent = 40;
    private int adHeightPercent = 15;
    private int compactWidthPercent = 60;
    private int compactHeightPercent = 25;


    private boolean isNativeShowing = false;
    private boolean isNativeLoaded = false;

    /**
     * True from the start of a request until its load or failure callback, so ticks never start
     * overlapping requests.
     */
    private Boolean isNativeAdLoading = false;
    String adUnitId = "";

    public NativeAdsView(MainActivity context) {
        super(context);
    }

    private void startCountdown() {
        adDialog = new Dialog(activity_context);

        // The first tick comes after 1000 ms, then one every 2000 ms, delivered on the main thread
        // because ticks build and show dialogs. Example with a 30000 refresh: after a show, the
        // countdown reaches 0 on the 15th tick and -2000 on the 16th, so the next load starts
        // about 32 seconds later.
        DisposableObserver<Long> timer = Observable.interval(1000, 2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long second) {
                        //Start: 1000ms , 2000ms/count

                        countdownMillis = countdownMillis - 2000;

                        retryWaitMillis = retryWaitMillis -2000;
                        
                        // Both steps run on every negative tick. The load is asynchronous, so an
                        // ad requested on one tick is usually shown on a later one, and while an
                        // ad is held, loadNativeAd returns at once.
                        if (countdownMillis < 0) {
                            loadNativeAd();

                            if (nativeAd != null) {
                                //Show native screen
                                showNativeAd(nativeAd);

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() { }
                });

        compositeDisposable.add(timer);
    }


    /**
     * Called only from showNativeAd. It checks the splash, interstitial, MREC and app open flags
     * of the other views. If any check fails, the new dialog stays hidden while the countdown
     * still restarts, so this ad waits until a later load replaces it.
     */
    private void showNativeAdIfReady() {
        if (isNativeShowing) {
            return;
        }
        if (adDialog == null) {
            return;
        }
        if (!isNativeLoaded) {
            return;
        }

        if (activity_context.view.splashInterView.isSplashInterShowing) {
            return;
        }

        if (activity_context.view.comboInterstitialView.isInterShowing() ||
                activity_context.view.comboInterstitialView.isMRECShowing) {
            return;
        }

        if (activity_context.view.openAdsView.appOpenAdManager.isShowingAd) {
            return;
        }

        if (MainActivity.consentInformation == null) {
            return;
        }

        if (!MainActivity.consentInformation.canRequestAds()) {
            return;
        }

        isNativeShowing = true;
        setDialogAlpha(adDialog, 1f);
        adDialog.show();
    }

    /**
     * Copies the current attributes first so that the size, flags and dim set by showNativeAd are
     * kept. The top and horizontally centered gravity set here overrides showNativeAd's centered
     * gravity, so a shown ad sits at the top of the screen.
     */
    private void setDialogAlpha(Dialog dialog , float alpha){
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());

            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            layoutParams.alpha = alpha;

            window.setAttributes(layoutParams);
        }
    }

    /**
     * Hides the dialog without dismissing it. Nothing in this class shows a hidden dialog again,
     * so the next visible ad comes from the next showNativeAd.
     */
    public void hideNativeAd() {
        if (!isNativeShowing) {
            return;
        }
        if (adDialog == null) {
            return;
        }

        setDialogAlpha(adDialog,0f);
        adDialog.hide();
        isNativeShowing = false;
    }

    private void showNativeAd(NativeAd nativeAd) {

        // The old dialog is hidden first so its flag is cleared, then dismissed to release its
        // window, and its ad is destroyed.
        if (adDialog != null) {
            hideNativeAd();
            adDialog.dismiss();
        }
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }

        try {
            // The new dialog has not been shown yet, so the flag starts false whatever the old
            // one's state was.
            isNativeShowing = false;
            adDialog = new Dialog(activity_context);
            adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            adDialog.setContentView(R.layout.dialog_ad_layout_2);

            Window window = adDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(window.getAttributes());

                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.dimAmount = 0f; // Set dimAmount to 0 to remove the background dimming
                // Lets touches outside the small dialog pass through to the activity behind it.
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

                window.setAttributes(layoutParams);
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) activity_context.getSystemService(Context.WINDOW_SERVICE);

            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;


            NativeAdView nativeAdView = adDialog.findViewById(R.id.my_template_2_2);
            ViewGroup.LayoutParams adParams = nativeAdView.getLayoutParams();

            // Integer percent of the screen. Example: on a 2400 x 1080 display at 40 and 15
            // percent, the ad view is 960 px wide and (1080 * 15) / 100 = 162 px high.
            adParams.height = (screenHeight * adHeightPercent) / 100;
            adParams.width = (screenWidth * adWidthPercent) / 100;

            populateNativeAdView(nativeAd, adDialog);

            nativeAdView.requestLayout();

            // Must be set before showNativeAdIfReady runs, because it returns early while this is
            // false.
            isNativeLoaded = true;
            showNativeAdIfReady();
            nativeShowCount++;

            // The countdown restarts even if the dialog stayed hidden. Clearing nativeAd lets
            // loadNativeAd request the next ad, and keeping the shown ad lets the next call or
            // onDestroy destroy it.
            countdownMillis = nativeRefreshMillis;
            shownNativeAd = nativeAd;
            this.nativeAd = null;
        }
        catch (Exception e) {
            // On failure nativeAd is still set, so each following tick retries showNativeAd with
            // the same ad instead of loading a new one.
            Log.e("LeahAllen", "Error displaying native ad: " + e.getMessage());
        }
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given {@link NativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adDialog the dialog holding the view to be populated
     */
    private void populateNativeAdView(NativeAd nativeAd, Dialog adDialog) {
        // Each asset view is filled and registered only when the ad has that asset; a missing
        // asset keeps whatever the layout shows.
        NativeAdView adView = adDialog.findViewById(R.id.my_template_2_2);
        ImageView nativeAdIcon = adDialog.findViewById(com.facebook.R.id.icon);

        // Set other ad assets.
        if (nativeAd.getIcon() != null) {
            nativeAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.setIconView(nativeAdIcon);
        }
        TextView nativeAdTitle = adDialog.findViewById(R.id.primary);
        if (nativeAd.getHeadline() != null) {
            nativeAdTitle.setText(nativeAd.getHeadline());
            adView.setHeadlineView(nativeAdTitle);
        }

        TextView nativeAdDesc = adDialog.findViewById(R.id.secondary);
        // The secondary text shows the first available of advertiser, body, store and price.
        if (nativeAd.getAdvertiser() != null) {
            nativeAdDesc.setText(nativeAd.getAdvertiser());
            adView.setAdvertiserView(nativeAdDesc);
        }
        else if (nativeAd.getBody() != null) {
            nativeAdDesc.setText(nativeAd.getBody());
            adView.setBodyView(nativeAdDesc);
        }
        else if (nativeAd.getStore() != null) {
            nativeAdDesc.setText(nativeAd.getStore());
            adView.setStoreView(nativeAdDesc);
        }
        else if (nativeAd.getPrice() != null) {
            nativeAdDesc.setText(nativeAd.getPrice());
            adView.setPriceView(nativeAdDesc);
        }

        Button nativeAdBtn = adDialog.findViewById(R.id.cta);
        if (nativeAd.getCallToAction() != null) {
            nativeAdBtn.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(nativeAdBtn);
        }

        // Registers the native ad with its view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Multiplies dp by the display density and rounds to the nearest pixel by adding 0.5 before
     * truncating. Example: 10 dp at density 2.625 is 26.25, plus 0.5 gives 26.75, which becomes 26
     * px.
     */
    public static int convertDpToPixel(Context context, int dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.density);
        return (int) (px + 0.5f);
    }

    private void loadNativeAd() {
        // Returns without a request when no ad unit is set, a request is in flight, a loaded ad is
        // still unshown, or the retry wait has not run out.
        if (adUnitId.equals("")) return;

        if (isNativeAdLoading) {
            return;
        }
        if (nativeAd!= null) {
            return;
        }
        if (retryWaitMillis > 0) {
            return;
        }

        isNativeAdLoading = true;
        Log.e("ContentValues", "Begin Loading native ads with id:" + adUnitId);
        AdLoader adLoader = new AdLoader.Builder(activity_context, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd _nativeAd) {
                        nativeAd = _nativeAd;
                        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                logPaidEvent(adValue, "native_ads");
                            }
                        });

                        ++nativeLoadCount;
                        isNativeAdLoading = false;
                        // A success clears any retry wait, so the next load waits only for the
                        // refresh countdown.
                        retryWaitMillis = 0;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isNativeAdLoading = false;
                        retryWaitMillis = nativeRefreshMillis / 3;
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d("ContentValues", "Native ad was clicked!");
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d("ContentValues", "Native ad recorded an impression!");
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void applyConfig(JSONObject data){
        // Keys are read in order, and a missing key throws into the silent catch below, which
        // skips everything after it. Without note or ntrlt, the countdown never starts.
        try {
            setID(data.getString("id4"));
            parseLayoutPercents(data.getString("note"));
            int nativeTime = 30;

            String textNativeTime = data.getString("ntrlt");

            // A non-integer ntrlt keeps the 30-second default. Example: 45 gives a 45000 ms
            // refresh.
            try {
                int number = Integer.parseInt(textNativeTime);
                nativeTime = number;
            } catch (NumberFormatException e) {
                //Nothing
            }

            nativeRefreshMillis = nativeTime*1000;

            // startCountdown runs on the main thread 10 seconds after the config is applied.
            Disposable loadAdsCounter = Completable.timer(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        startCountdown();
                    });
            compositeDisposable.add(loadAdsCounter);
        }
        catch(Exception e){
        }
    }

    /**
     * Splits on a literal pipe, which is escaped because split takes a regular expression.
     * Example: 40|15|60|25 sets the four percents in order. All four values are parsed before any
     * is stored, so one bad value changes nothing. Split drops trailing empty strings, so
     * 40|15|60| counts as only three parts and is ignored.
     */
    private void parseLayoutPercents(String config) {
        String[] parts = config.split("\\|");
        if (parts.length >= 4) { // Ensure the parts array contains enough elements (adWidthPercent, adHeightPercent, compactWidthPercent, compactHeightPercent)
            try {
                int adWidthPercent = Integer.parseInt(parts[0]);
                int adHeightPercent = Integer.parseInt(parts[1]);
                int compactWidthPercent = Integer.parseInt(parts[2]);
                int compactHeightPercent = Integer.parseInt(parts[3]);
                this.adWidthPercent = adWidthPercent;
                this.adHeightPercent = adHeightPercent;
                this.compactWidthPercent = compactWidthPercent;
                this.compactHeightPercent = compactHeightPercent;
            } catch (NumberFormatException e) {
                // Invalid values keep the previous percents
            }
        }
    }

    @Override
    public void onCreate(){

    }
    @Override
    public void onStop(){

    }
    @Override
    public void onResume(){

    }
    @Override
    public void onPause(){}

    /**
     * Clearing the disposables stops the countdown and any pending start. The dialog is dismissed
     * and its ad destroyed.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if (adDialog != null) {
            adDialog.dismiss();
        }
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
    }

    private void printFirstMessage() {
        System.out.println("Utgi tut vizuwtab telzuro niludaj.");
    }



    private void printSecondMessage() {
        System.out.println("Aj higaz pekli fu wi.");
    }


    private void printThirdMessage() {
        System.out.println("Jarefbam iw am metewmi ros.");
    }


    private void printFourthMessage() {
        System.out.println("Ji voroopo nanpojfow ufjucmip ko.");
    }



    private boolean isFlagOne() {
        return false;
    }

    private int getValueOne() {
        return 8;
    }


    private boolean isFlagTwo() {
        return false;
    }


    private int getValueTwo() {
        return 40;
    }


    private int getValueThree() {
        return 48;
    }


    private boolean isFlagThree() {
        return true;
    }



    private boolean isFlagFour() {
        return false;
    }


    private float getRatioOne() {
        return 33.91f;
    }


    private int getValueFour() {
        return 47;
    }


    private int getValueFive() {
        return 56;
    }


    private float getRatioTwo() {
        return 15.73f;
    }


    private float getRatioThree() {
        return 56.77f;
    }


    private boolean isFlagFive() {
        return false;
    }


    private float getRatioFour() {
        return 75.85f;
    }


    private int getValueSix() {
        return 25;
    }


    private int getValueSeven() {
        return 19;
    }


    private boolean isFlagSix() {
        return true;
    }


    private boolean isFlagSeven() {
        return true;
    }


    private float getRatioFive() {
        return 89.42f;
    }


    private boolean isFlagEight() {
        return false;
    }


    private int getValueEight() {
        return 11;
    }

    /**
     * Stored exactly as given, with no trimming. An empty id keeps loadNativeAd from requesting
     * ads.
     */
    public void setID(String adUnitId){
        this.adUnitId = adUnitId;
    }
}
