/*
 * Base for ad views bound to a MainActivity. Subclasses take a JSON config through applyConfig and
 * receive lifecycle calls, and they register their Rx timers in one shared CompositeDisposable
 * that onDestroy clears. logPaidEvent reports each paid ad value twice: as a Firebase
 * paid_ad_impression event built by getBundle, and as AppsFlyer ad revenue. Both reports convert
 * micros to currency units the same way.
 */
package com.mojang;

import android.os.Bundle;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mojang.minecraftpe.MainActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseAdsView {

    protected MainActivity activity_context;
    /**
     * Subclasses add their Rx subscriptions here so that onDestroy stops them all at once.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected FirebaseAnalytics mFirebaseAnalytics;
    public BaseAdsView(MainActivity context){
        activity_context = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity_context);
    }

    public void onDestroy(){
        compositeDisposable.clear();
    }

    public abstract void applyConfig(JSONObject data);

    public abstract void onCreate();

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onPause();


    public void logPaidEvent(AdValue adValue, String adType) {
        if (adValue != null) {
            Bundle bundle = getBundle(adValue, adType);
            mFirebaseAnalytics.logEvent("paid_ad_impression", bundle);
            Map<String, String> additionalParams = new HashMap<>();
            additionalParams.put("ad_unit", adType);
            additionalParams.put("placement", adType);
            MediationNetwork mediationNetwork = MediationNetwork.googleadmob;
            // US dollars are the fallback when Currency rejects the ad's currency code. The
            // exception is swallowed so the revenue is still logged.
            Currency defaultCurrency = Currency.getInstance(Locale.US);
            try {
                 defaultCurrency = Currency.getInstance(adValue.getCurrencyCode());
            }
            catch (Exception e) {
            }

            try {
                // Example: 1500000 micros becomes 1.5. An AppsFlyer failure is only printed, so it
                // never escapes the paid-event callback, and the Firebase event above has already
                // been logged by then.
                AppsFlyerAdRevenue.logAdRevenue("admob", mediationNetwork, defaultCurrency, adValue.getValueMicros() / 1000000.0, additionalParams);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static Bundle getBundle(AdValue adValue, String adType) {
        Bundle adValueBundle = new Bundle();
        adValueBundle.putString("ad_platform", "admob");
        adValueBundle.putString("ad_source", "googleadmob");
        adValueBundle.putString("ad_format", adType);
        adValueBundle.putString("ad_unit_name", adType);
        adValueBundle.putString("currency", adValue.getCurrencyCode());
        // Divides in double, as the AppsFlyer value does, so both reports carry the same value.
        adValueBundle.putDouble("value", adValue.getValueMicros() / 1000000.0);
        return adValueBundle;
    }
}
