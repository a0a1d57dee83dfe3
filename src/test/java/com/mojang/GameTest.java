package com.mojang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.StandIn;
import com.mojang.minecraftpe.MainActivity;

import host.Screen;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the game (MainActivity and its ad layer) on the stand-in ad SDK, with Rx's timers on a
 * test clock that advance() moves together with the main looper's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected final TestScheduler rxClock = new TestScheduler();
    protected ActivityController<MainActivity> controller;
    protected MainActivity game;

    @Before
    public void resetGameState() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxClock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        StandIn.failLoads = false;
        StandIn.failShows = false;
        AdsViewManager.PAUSE_BY_SHOW_INTER = false;
        AdsViewManager.PAUSE_BY_SHOW_OPEN_ADS = false;
        // Statics outlive a test in Robolectric's class loader: start each from a fresh app.
        Field countdown = NativeAdsView.class.getDeclaredField("countdownMillis");
        countdown.setAccessible(true);
        countdown.setInt(null, 0);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** Launches the game as the splash does: its ad layer reads the shipped settings. */
    protected MainActivity launchGame() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        game = controller.get();
        return game;
    }

    /**
     * Launches the game, then gives it a fresh ad layer with the shipped settings changed by
     * these key, value pairs. The first layer's loads fail and its timers are stopped.
     */
    protected MainActivity launchGameWith(String... changes) throws Exception {
        StandIn.failLoads = true;
        launchGame();
        game.view.onDestroy();
        idle(1);
        StandIn.failLoads = false;
        JSONObject settings;
        try (Scanner scanner = new Scanner(game.getResources().openRawResource(
                com.game.mini.builder.master.box.dragon.everyday.skyland.block.R.raw.ad_settings), "UTF-8")) {
            settings = new JSONObject(scanner.useDelimiter("\\A").next());
        }
        for (int i = 0; i < changes.length; i += 2) {
            settings.put(changes[i], changes[i + 1]);
        }
        game.view = new AdsViewManager(game);
        game.view.applyConfig(settings);
        return game;
    }

    /** Lets this many seconds of app time pass, on both clocks, a second at a time. */
    protected void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            rxClock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle(1);
        }
    }

    protected static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static List<Dialog> showingDialogs() {
        return Screen.showingDialogs();
    }

    /** The showing dialog that holds this text, or null. */
    protected static Dialog showingDialogWith(String text) {
        for (Dialog dialog : showingDialogs()) {
            if (Screen.findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the Close button of the full-screen ad on screen. */
    protected static void closeFullScreenAd() {
        for (Dialog dialog : showingDialogs()) {
            View close = Screen.findText(dialog.getWindow().getDecorView(), "Close");
            if (close != null) {
                close.performClick();
                return;
            }
        }
        throw new AssertionError("no full-screen ad on screen");
    }

    /** The messages logged under this tag that start with this prefix. */
    protected static List<String> logged(String tag, String prefix) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }
}
