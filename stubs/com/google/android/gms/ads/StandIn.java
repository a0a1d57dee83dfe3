package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the ad network behind the ad SDK (not the real SDK): answers every load later on
 * the main thread, with an ad when a unit id is given, else with a LoadAdError. Switches that
 * only a test sets make every load, or every show of a full-screen ad, fail instead.
 */
public final class StandIn {
    /** Delay between a load request and its answer. */
    public static final long LOAD_DELAY_MILLIS = 500;
    /** Revenue reported for each paid event, in micros of USD. */
    public static final long PAID_VALUE_MICROS = 4000;
    /** Set by tests only: makes every following load fail. */
    public static boolean failLoads = false;
    /** Set by tests only: makes every following show of a full-screen ad fail. */
    public static boolean failShows = false;

    private StandIn() {}

    /** Posts the load's answer: loaded.run() or failed.accept(error). */
    public static void answerLoad(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (failLoads || adUnitId == null || adUnitId.trim().isEmpty()) {
                failed.accept(new LoadAdError(3, "No fill for unit '" + adUnitId + "'"));
            } else {
                loaded.run();
            }
        }, LOAD_DELAY_MILLIS);
    }

    /** Reports one paid event, if a listener is set. */
    public static void reportPaid(OnPaidEventListener listener) {
        if (listener != null) {
            listener.onPaidEvent(new AdValue(PAID_VALUE_MICROS, "USD"));
        }
    }
}
