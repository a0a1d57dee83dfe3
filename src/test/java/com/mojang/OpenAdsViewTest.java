/*
 * Checks the app open ad that shows when the game returns to the foreground: its backdrop, the
 * skip after a pause the ad caused itself, the cleanup after a failed show, and the replacement of
 * an ad four hours old.
 */
package com.mojang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.android.gms.ads.StandIn;

import java.lang.reflect.Field;

import org.junit.Test;

public class OpenAdsViewTest extends GameTest {

    /**
     * Runs the whole background round trip through the controller, then gives the looper a second
     * so the work posted on resume can show.
     */
    private void sendToBackgroundAndBack() {
        controller.pause().stop().restart().start().resume();
        idle(1);
    }

    @Test
    public void showsOverTheBackdropWhenTheGameReturnsUnlessAnAdPausedItAndReloadsAfterClosing() throws Exception {
        launchGameWith("id2", "", "init", "1000");
        advance(13);
        Dialog nativeAd = showingDialogWith("Placeholder ad");
        assertTrue(nativeAd.isShowing());

        sendToBackgroundAndBack();
        assertNotNull(showingDialogWith("App open ad"));
        assertTrue(game.view.openAdsView.appOpenAdManager.isShowingAd);
        // Showing the open ad hides the floating native ad, and a backdrop dialog sits under the
        // ad.
        assertFalse(nativeAd.isShowing());
        assertEquals("backdrop and ad", 2, showingDialogs().size());

        closeFullScreenAd();
        idle(1);
        assertFalse(game.view.openAdsView.appOpenAdManager.isShowingAd);
        assertEquals(0, showingDialogs().size());

        // That pause came from the ad itself: no ad this time, the next return shows the new one.
        sendToBackgroundAndBack();
        // The ad's own pause set PAUSE_BY_SHOW_OPEN_ADS; onResume reads that flag, skips the ad,
        // then clears it.
        assertNull(showingDialogWith("App open ad"));
        sendToBackgroundAndBack();
        assertNotNull(showingDialogWith("App open ad"));
    }

    @Test
    public void anAdThatFailsToShowTakesItsBackdropAway() throws Exception {
        launchGameWith("id2", "", "init", "100000", "id4", "");
        idle(1);
        StandIn.failShows = true;
        sendToBackgroundAndBack();
        assertEquals("no backdrop left over the game", 0, showingDialogs().size());
        assertFalse(game.view.openAdsView.appOpenAdManager.isShowingAd);
    }

    @Test
    public void anAdLoadedMoreThanFourHoursAgoIsReplacedInsteadOfShown() throws Exception {
        launchGameWith("id2", "", "init", "100000", "id4", "");
        idle(1);
        Field loadTime = OpenAdsView.AppOpenAdManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Backdating the load time by four hours makes the ad too old, so this return loads a
        // fresh ad instead, and the next return shows it.
        loadTime.setLong(game.view.openAdsView.appOpenAdManager, System.currentTimeMillis() - 4 * 3600_000L);
        sendToBackgroundAndBack();
        assertNull(showingDialogWith("App open ad"));
        sendToBackgroundAndBack();
        assertNotNull(showingDialogWith("App open ad"));
    }
}
