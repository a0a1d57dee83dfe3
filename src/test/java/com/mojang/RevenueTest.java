/*
 * Follows paid ad events from the splash interstitial, the break dialog and the timed interstitial
 * into the analytics and attribution logs. It also checks how small values build up in TroasCache
 * until a Daily_Ads_Revenue event is logged.
 */
package com.mojang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RevenueTest extends GameTest {

    @Test
    public void paidEventsGoToAnalyticsAndAttributionAndSmallOnesAddUpToADailyRevenueEvent() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // TroasCache starts at 0.003, so the later sums are known.
        prefs.edit().putFloat("TroasCache", 0.003f).commit();
        launchGame();
        advance(7);
        // 4,000 micros from the splash interstitial.
        assertEquals(List.of("paid_ad_impression {ad_format=splash_inter, ad_platform=admob, ad_source=googleadmob,"
                + " ad_unit_name=splash_inter, currency=USD, value=0.004}"),
                logged("FirebaseAnalytics", "paid_ad_impression"));
        // The same 0.004 goes to the attribution log, with unit and placement both splash_inter.
        assertEquals(List.of("admob googleadmob USD 0.004 {ad_unit=splash_inter, placement=splash_inter}"),
                logged("AppsFlyerAdRevenue", "admob"));
        closeFullScreenAd();

        // The timed interstitial's break dialog (native medium) is paid first: 0.003 + 0.004 is kept.
        advance(33);
        assertEquals(1, logged("FirebaseAnalytics", "paid_ad_impression {ad_format=native_medium,").size());
        // The cache now holds 0.007, which is under 0.01, so there is no daily event yet.
        assertEquals(0.007f, prefs.getFloat("TroasCache", 0f), 1e-6);
        assertTrue(logged("FirebaseAnalytics", "Daily_Ads_Revenue").isEmpty());

        // Then the interstitial: the sum passes 0.01, is logged and starts again from 0.
        for (Dialog dialog : showingDialogs()) {
            if (dialog.findViewById(R.id.playButton) != null) {
                dialog.findViewById(R.id.playButton).performClick();
            }
        }
        idle(1);
        assertEquals(1, logged("FirebaseAnalytics", "paid_ad_impression {ad_format=interstitial,").size());
        List<String> daily = logged("FirebaseAnalytics", "Daily_Ads_Revenue");
        assertEquals(1, daily.size());
        // Pulls the number after value= out of the logged event; 0.007 plus the interstitial's
        // 0.004 gives 0.011.
        double value = Double.parseDouble(daily.get(0).replaceAll(".*value=([0-9.]+).*", "$1"));
        assertEquals(0.011, value, 1e-6);
        // After the daily event, the cache is back to 0.
        assertEquals(0f, prefs.getFloat("TroasCache", -1f), 0f);
    }
}
