package com.appsflyer.adrevenue;

import android.util.Log;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the attribution service's ad revenue API: writes each report to Logcat, nothing more. */
public final class AppsFlyerAdRevenue {
    public static final String TAG = "AppsFlyerAdRevenue";

    private AppsFlyerAdRevenue() {}

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork,
                                    Currency currency, Double revenue, Map<String, String> additionalParams) {
        // Only logs the report in key order; unlike the real connector, nothing is sent to
        // AppsFlyer.
        Log.i(TAG, monetizationNetwork + " " + mediationNetwork + " " + currency.getCurrencyCode() + " "
                + revenue + " " + new TreeMap<>(additionalParams));
    }
}
