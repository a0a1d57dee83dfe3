/*
 * Drives the launch on two clocks. While the splash loads, the main looper is advanced by the real
 * time that has passed. Once MainActivity is current, each game second moves the RxJava
 * computation clock and the main looper forward by one second together. The activity controller in
 * current is shared state: open replaces it, follow opens each started activity of the app's own
 * package in turn, and show and tapThrough read it. dialogSince and lastScreen carry state from
 * tick to tick, so taps wait a few seconds and unchanged screens are not printed again.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.mojang.AdsViewManager;
import com.mojang.minecraftpe.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, then whatever it
 * opens, on the stand-ins. Prints what is on screen whenever it changes, taps through as a
 * first-time user would, lets three minutes of app time pass and ends by itself.
 * Run with the README's start command; it is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Number of one-second ticks after MainActivity appears, which is also the unit tapThrough
     * measures dialog age in.
     */
    private static final int GAME_SECONDS = 180;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Takes the place of RxJava's computation scheduler (set in run), so its timers fire only when
     * advanceTimeBy moves it.
     */
    private final TestScheduler rxClock = new TestScheduler();
    /**
     * Keyed by object identity; entries are never removed, so a dialog that is shown again keeps
     * the second it was first seen.
     */
    private final Map<Dialog, Integer> dialogSince = new IdentityHashMap<>();
    /**
     * Null until the first open, then replaced, never stacked, each time another activity is
     * opened.
     */
    private ActivityController<? extends Activity> current;
    /**
     * Starts empty and every printed screen begins with two spaces, so the first show always
     * prints.
     */
    private String lastScreen = "";
    /**
     * Seconds of looper time advanced so far, real seconds during the splash and then one per
     * tick; only used as say's timestamp.
     */
    private double time = 0;

    @Test
    public void run() throws Exception {
        // Set before the launcher opens, so every later computation scheduler the app asks for is
        // rxClock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxClock);
        // IO work runs at once on the calling thread, so its results need no clock to be advanced.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Robolectric's MediaPlayer needs media info for each source; every source gets a 100 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        say("launcher activity: " + launcher.getComponent().getClassName());
        open(launcher);

        // Taps only if a showing dialog has a view whose text is exactly Agree; otherwise nothing
        // happens and the loop still waits.
        tap("Agree");
        // The splash's loader thread runs in real time: the main looper's clock follows it.
        long last = System.nanoTime();
        // No time limit: the loop polls every 250 ms until follow has made MainActivity current.
        while (!(current.get() instanceof MainActivity)) {
            Thread.sleep(250);
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            time += (now - last) / 1e9;
            last = now;
            show();
            // Runs after the looper, so an activity started by a message just run is opened on
            // this pass.
            follow();
        }
        AdsViewManager layer = ((MainActivity) current.get()).view;
        say("ad layer made with the settings applied: " + layer.openAdsView.getClass().getSimpleName() + ", "
                + layer.nativeView.getClass().getSimpleName() + ", " + layer.splashInterView.getClass().getSimpleName()
                + ", " + layer.comboInterstitialView.getClass().getSimpleName());
        // Example: with 180 the ticks are seconds 0 to 179, and time grows by 180 on top of the
        // splash's real time.
        for (int second = 0; second < GAME_SECONDS; second++) {
            // Rx timers fire before the looper idles, so anything they post to the main thread
            // runs within the same tick.
            rxClock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            time += 1;
            show();
            tapThrough(second);
            // At seconds 100 and 130 the activity goes through the whole stop and restart cycle,
            // as leaving the app and coming back would.
            if (second == 100 || second == 130) {
                say("(the game goes to the background and comes back)");
                current.pause().stop().restart().start().resume();
                show();
            }
        }
        say("done after " + GAME_SECONDS + " s of game time");
        // RxJavaPlugins.reset then restores the default schedulers for whatever runs after this
        // test.
        current.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    /**
     * Closes ads and break dialogs the way a player would, a few seconds after they appear, and
     * resumes a paused game. A full-screen ad pauses the game's activity while it shows, as the
     * ad SDK's own activity does.
     */
    private void tapThrough(int second) {
        // Snapshot taken once per tick; a dialog that a tap below opens is first handled on the
        // next tick.
        List<Dialog> dialogs = Screen.showingDialogs();
        View game = current.get().findViewById(android.R.id.content);
        // Case-sensitive substring test on all visible texts of the content view, taken only when
        // no dialog shows.
        if (dialogs.isEmpty() && texts(game).contains("paused")) {
            say("(taps the game to resume it)");
            ((ViewGroup) game).getChildAt(0).performClick();
            show();
        }
        for (Dialog dialog : dialogs) {
            // Must come before computeIfAbsent below, which adds the dialog to the map; after it,
            // this first-sight pause could never happen.
            if (!dialogSince.containsKey(dialog) && Screen.findText(dialog.getWindow().getDecorView(), "Close") != null) {
                current.pause();
            }
            // The first sight stores the current second, so shownFor is 0 then; a Close dialog
            // first seen at second 40 is closed at 45.
            int shownFor = second - dialogSince.computeIfAbsent(dialog, d -> second);
            View play = dialog.findViewById(R.id.playButton);
            View timerClose = dialog.findViewById(R.id.close_button);
            View close = Screen.findText(dialog.getWindow().getDecorView(), "Close");
            // Checked in this order, each with its own wait (3, 6 and 5 seconds); a match that is
            // still too young falls through to the next kind.
            if (play != null && shownFor >= 3) {
                say("(taps " + ((TextView) play).getText() + ")");
                play.performClick();
            } else if (timerClose != null && shownFor >= 6) {
                say("(taps the close button of the native interstitial)");
                timerClose.performClick();
            } else if (close != null && shownFor >= 5) {
                say("(taps Close)");
                close.performClick();
                // Pairs with the pause taken when this dialog was first seen.
                current.resume();
            } else {
                // Nothing tapped, so no idling and no printing for this dialog.
                continue;
            }
            // Runs what the click posted, such as a dismiss or a new ad load, before the screen is
            // printed.
            shadowOf(Looper.getMainLooper()).idle();
            show();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, and that class must be an Activity, or this
        // throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (current != null) {
            // The old activity is stopped before the new one is set up; it is destroyed only if it
            // is finishing, otherwise it stays stopped and is never resumed here.
            current.pause().stop();
            if (current.get().isFinishing()) {
                current.destroy();
            }
        }
        // setup runs create, start, postCreate, resume and visible, so any activity the new one
        // starts is already queued for follow.
        current = Robolectric.buildActivity(type, intent).setup();
        show();
        // follow can call open again, so a chain of started activities is opened one after another
        // until none is pending.
        follow();
    }

    /** Opens the app's own activity that the current one started; tells of any other. */
    private void follow() throws ClassNotFoundException {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so each start is handled once.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // An intent with no component, such as a link to a store, is only printed.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
            } else {
                say("opens " + next.getAction() + " " + next.getData());
            }
        }
    }

    /**
     * Only the first showing dialog with that exact text is tapped; the activity's own views are
     * not searched.
     */
    private void tap(String text) throws ClassNotFoundException {
        for (Dialog dialog : Screen.showingDialogs()) {
            View button = Screen.findText(dialog.getWindow().getDecorView(), text);
            if (button != null) {
                say("(taps " + text + ")");
                button.performClick();
                // Idle, then follow, so an activity the tap starts is opened at once.
                shadowOf(Looper.getMainLooper()).idle();
                follow();
                return;
            }
        }
    }

    /** Prints the screen if it changed: the activity's texts, then each dialog on top. */
    private void show() {
        StringBuilder screen = new StringBuilder("  " + current.get().getClass().getSimpleName() + ": ")
                .append(texts(current.get().getWindow().getDecorView()));
        for (Dialog dialog : Screen.showingDialogs()) {
            String texts = texts(dialog.getWindow().getDecorView());
            // A dialog with no visible text still gets a line, so every showing dialog is counted.
            screen.append("\n    dialog: ").append(texts.isEmpty() ? "(no text: a backdrop)" : texts);
        }
        // Whole strings are compared, so any changed text or dialog prints the full screen again.
        if (!screen.toString().equals(lastScreen)) {
            lastScreen = screen.toString();
            say("screen\n" + lastScreen);
        }
    }

    private static String texts(View view) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Button comes before TextView because Button extends TextView; buttons are bracketed and
        // plain texts quoted, e.g. [Close] versus "Loading".
        if (view instanceof Button) {
            return "[" + ((Button) view).getText() + "] ";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : "\"" + text + "\" ";
        }
        // Only a clickable image is shown, by its content description, which prints as [null] when
        // none is set.
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return "[" + view.getContentDescription() + "] ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    private void say(String line) {
        // Example: a time of 12.34 prints as [  12.3 s], padded to six characters.
        System.out.printf("[%6.1f s] %s%n", time, line);
    }
}
