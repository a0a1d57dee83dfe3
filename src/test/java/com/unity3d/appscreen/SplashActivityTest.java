/*
 * Checks the splash screen: its loading message changes while it waits, and its loader fills the
 * progress to 100% and opens the game. A splash closed early opens nothing, and one that is not
 * the task root finishes at once.
 */
package com.unity3d.appscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.mojang.minecraftpe.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void rotatesMessagesFillsProgressThenOpensTheGame() throws InterruptedException {
        // Robolectric's MediaPlayer gives any media source a 100 ms length with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView loading = splash.findViewById(R.id.loading_text);
        // The message stays empty until the first two seconds pass.
        assertEquals("", loading.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String first = loading.getText().toString();
        assertTrue(first.startsWith("Building the block world"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(first, loading.getText().toString());

        // The loader thread takes about 4 s of real time.
        Intent next = null;
        // The loader runs on its own thread in real time, so this polls up to 200 times at 50 ms,
        // about 10 s. It idles the main looper each time so the loader's posted work can run.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        ProgressBar progress = splash.findViewById(com.facebook.R.id.progress_bar);
        assertEquals(100, progress.getProgress());
        assertEquals("100%", ((TextView) splash.findViewById(R.id.percentage_text)).getText().toString());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashClosedBeforeTheLoaderEndsOpensNothing() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Half a second in, the splash is torn down while the loader is still running.
        Thread.sleep(500);
        controller.pause().stop().destroy();
        // About 5 s more of polling gives the loader time to end.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aSplashThatIsNotTheTaskRootFinishesAtOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        shadowOf(controller.get()).setIsTaskRoot(false);
        // Not being the task root makes onCreate finish the activity before any content is set, so
        // loading_text is absent.
        SplashActivity splash = controller.create().get();
        assertTrue(splash.isFinishing());
        assertNull(splash.findViewById(R.id.loading_text));
    }
}
