/*
 * Launches the game and checks that its ad layer applies the shipped settings and that tearing the
 * activity down empties the disposables of each view.
 */
package com.mojang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.minecraftpe.MainActivity;

import org.junit.Test;

public class AdsViewManagerTest extends GameTest {

    @Test
    public void theGameMakesTheAdLayerWhichAppliesTheSettingsAndFollowsTheLifecycle() {
        launchGame();
        AdsViewManager layer = game.view;
        assertSame(game, MainActivity.mInstance);
        assertEquals("native-unit", layer.nativeView.adUnitId);
        // The settings started the native countdown, the interstitial loop and the splash ad load.
        assertEquals(1, layer.nativeView.compositeDisposable.size());
        assertEquals(1, layer.comboInterstitialView.compositeDisposable.size());
        // The splash ad load starts only after a second of main-looper time, so its disposable is
        // counted after this idle.
        idle(1);
        assertEquals(1, layer.splashInterView.compositeDisposable.size());

        // Each lifecycle step is passed on to every view, and after destroy no view may have a
        // disposable left.
        controller.pause().stop().destroy();
        assertEquals(0, layer.nativeView.compositeDisposable.size());
        assertEquals(0, layer.comboInterstitialView.compositeDisposable.size());
        assertEquals(0, layer.splashInterView.compositeDisposable.size());
        assertTrue(game.isDestroyed());
    }
}
