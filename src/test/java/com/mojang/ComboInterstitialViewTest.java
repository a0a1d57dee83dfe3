/*
 * Drives the timed interstitial through its settings: a break dialog, native or MREC, pauses the
 * game, its button leads to the interstitial, and the next break follows after a wait drawn from
 * pe1 and pe2. Other cases cover a break ad that fails or is left out, and the native interstitial
 * with its consent check and close countdown.
 */
package com.mojang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.StandIn;
import com.mojang.minecraftpe.MainActivity;

import org.junit.Test;

public class ComboInterstitialViewTest extends GameTest {

    /**
     * The break dialog is the showing dialog that has a titleAlert view; null means none is up.
     */
    private Dialog breakDialog() {
        for (Dialog dialog : showingDialogs()) {
            if (dialog.findViewById(R.id.titleAlert) != null) {
                return dialog;
            }
        }
        return null;
    }

    private String gameScreen() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // The game's screen is the first child of the content view, a TextView that reads
        // MainActivity.PAUSED while an ad holds the game.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void pausesTheGameShowsTheNativeBreakDialogThenTheInterstitialAndWaitsForTheNextDraw() throws Exception {
        launchGameWith("id2", "", "id4", "", "init", "15", "pe1", "60", "pe2", "60");
        // With init at 15, the break dialog is still absent after 24 s and shows at the 25th.
        advance(24);
        assertNull(breakDialog());
        advance(1);
        Dialog pause = breakDialog();
        assertNotNull(pause.findViewById(R.id.fullscreen_native_ad_view));
        assertEquals(Color.WHITE, ((TextView) pause.findViewById(R.id.titleAlert)).getCurrentTextColor());
        assertEquals(MainActivity.PAUSED, gameScreen());
        assertTrue(AdsViewManager.PAUSE_BY_SHOW_INTER);
        assertTrue(game.view.comboInterstitialView.isMRECShowing);

        pause.findViewById(R.id.playButton).performClick();
        // The interstitial appears only after the looper runs for a second past the tap.
        idle(1);
        assertFalse(pause.isShowing());
        assertNotNull("the regular interstitial comes first", showingDialogWith("Interstitial ad"));
        assertTrue(game.view.comboInterstitialView.isInterShowing());
        closeFullScreenAd();
        assertFalse(game.view.comboInterstitialView.isInterShowing());

        // The next wait was drawn from 60..60 s.
        advance(59);
        assertNull(breakDialog());
        advance(1);
        assertNotNull(breakDialog());
    }

    @Test
    public void theMrecBreakDialogLeadsToTheInterstitialAndAFailedBreakAdGoesStraightToIt() throws Exception {
        launchGameWith("id2", "", "id4", "", "init", "15", "pe1", "60", "pe2", "60",
                "id5", "native-interstitial-unit|5");
        advance(25);
        Dialog mrec = breakDialog();
        FrameLayout banner = mrec.findViewById(R.id.adBanner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The MREC dialog's title is black, where the native one's is white.
        assertEquals(Color.BLACK, ((TextView) mrec.findViewById(R.id.titleAlert)).getCurrentTextColor());
        mrec.findViewById(R.id.closeButton).performClick();
        idle(1);
        assertNotNull(showingDialogWith("Interstitial ad"));
        closeFullScreenAd();

        advance(59);
        // Loads fail from just before the next break, so no break dialog shows and the
        // interstitial comes up straight away.
        StandIn.failLoads = true;
        advance(1);
        assertNull(breakDialog());
        assertNotNull(showingDialogWith("Interstitial ad"));
    }

    @Test
    public void withNoBreakAdTheAdComesStraightAway() throws Exception {
        // An empty id3 leaves no break ad, so at 25 s the interstitial shows at once and still
        // pauses the game.
        launchGameWith("id2", "", "id4", "", "init", "15", "id3", "", "id5", "native-interstitial-unit|5");
        advance(25);
        assertNull(breakDialog());
        assertNotNull(showingDialogWith("Interstitial ad"));
        assertEquals(MainActivity.PAUSED, gameScreen());
    }

    @Test
    public void theNativeInterstitialWaitsForConsentAndClosesOnlyAfterItsCountdown() throws Exception {
        launchGameWith("id", "", "id2", "", "id4", "", "init", "15", "pe1", "100", "pe2", "50",
                "id3", "", "id5", "native-interstitial-unit|3");
        // While consent is refused, the native interstitial is held back; it shows within five
        // seconds of consent coming back.
        MainActivity.consentInformation = () -> false;
        advance(25);
        assertTrue(showingDialogs().isEmpty());
        MainActivity.consentInformation = () -> true;
        advance(5);
        Dialog ad = showingDialogs().get(0);
        assertSame(ad, showingDialogs().get(showingDialogs().size() - 1));
        // The number after the bar in id5 sets the countdown, and a close tap before the countdown
        // ends leaves the ad up.
        assertEquals("3s remaining", ((TextView) ad.findViewById(R.id.ad_time_remaining)).getText().toString());
        ad.findViewById(R.id.close_button).performClick();
        assertTrue(ad.isShowing());
        advance(3);
        ad.findViewById(R.id.close_button).performClick();
        assertFalse(ad.isShowing());

        // pe2 is below pe1: the next wait is 90 s.
        advance(86);
        assertTrue(showingDialogs().isEmpty());
        advance(1);
        assertEquals(1, showingDialogs().size());
    }
}
