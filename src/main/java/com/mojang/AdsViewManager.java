package com.mojang;

import android.util.Log;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.mojang.minecraftpe.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's ad layer: creates the ad views, hands each the ad settings (res/raw/ad_settings) and
 * passes the game activity's lifecycle on. Coming back to the foreground shows the app open ad,
 * unless the pause came from showing an ad.
 */
public class AdsViewManager {

    public enum ADS_TYPE { OPEN_ADS }

    /** Set when an interstitial or its break dialog pauses the game. */
    public static boolean PAUSE_BY_SHOW_INTER = false;
    /** Set when the app open ad shows. */
    public static boolean PAUSE_BY_SHOW_OPEN_ADS = false;

    public OpenAdsView openAdsView;
    public NativeAdsView nativeView;
    public RateDialogController splashInterView;
    public ComboInterstitialView comboInterstitialView;
    private final MainActivity activity;
    private final BaseAdsView[] views;

    public AdsViewManager(MainActivity activity) {
        this.activity = activity;
        openAdsView = new OpenAdsView(activity);
        nativeView = new NativeAdsView(activity);
        splashInterView = new RateDialogController(activity);
        comboInterstitialView = new ComboInterstitialView(activity);
        views = new BaseAdsView[]{openAdsView, nativeView, splashInterView, comboInterstitialView};
    }

    public void onCreate() {
        applyConfig(readSettings());
    }

    public void applyConfig(JSONObject settings) {
        for (BaseAdsView view : views) {
            view.onCreate();
            view.applyConfig(settings);
        }
    }

    private JSONObject readSettings() {
        try (InputStream in = activity.getResources().openRawResource(R.raw.ad_settings);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(scanner.next());
        } catch (IOException | JSONException e) {
            Log.e("AdsViewManager", "Cannot read the ad settings", e);
            return new JSONObject();
        }
    }

    /** Another ad is about to show: the floating native ad makes way. */
    public void onAdsShow(ADS_TYPE type) {
        nativeView.hideNativeAd();
    }

    public void onResume() {
        for (BaseAdsView view : views) {
            view.onResume();
        }
        if (!PAUSE_BY_SHOW_INTER && !PAUSE_BY_SHOW_OPEN_ADS) {
            openAdsView.showOpenAdWhenPauseGame();
        }
        PAUSE_BY_SHOW_INTER = false;
        PAUSE_BY_SHOW_OPEN_ADS = false;
    }

    public void onPause() {
        for (BaseAdsView view : views) {
            view.onPause();
        }
    }

    public void onStop() {
        for (BaseAdsView view : views) {
            view.onStop();
        }
    }

    public void onDestroy() {
        for (BaseAdsView view : views) {
            view.onDestroy();
        }
    }
}
