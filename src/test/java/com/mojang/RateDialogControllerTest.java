/*
 * Launches the game four times in one test to check what each launch shows. The first shows the
 * splash interstitial. The second shows none when consent is refused at its time. The third shows
 * the rate dialog and no interstitial. The fourth shows the splash interstitial again.
 */
package com.mojang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.mojang.minecraftpe.MainActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class RateDialogControllerTest extends GameTest {

    /**
     * Reads one of the controller's private static String arrays, so a shown title or message can
     * be checked against its pool.
     */
    private static List<String> listOf(String field) throws Exception {
        Field list = RateDialogController.class.getDeclaredField(field);
        list.setAccessible(true);
        return Arrays.asList((String[]) list.get(null));
    }

    private void quitGame() {
        controller.pause().stop().destroy();
    }

    private void assertTheSplashInterstitialShowsAfterSixSeconds() {
        // Six seconds of main-looper time leave the interstitial absent; it shows at the seventh.
        idle(1);
        idle(5);
        assertNull(showingDialogWith("Interstitial ad"));
        idle(1);
        assertNotNull(showingDialogWith("Interstitial ad"));
        assertTrue(game.view.splashInterView.isSplashInterShowing);
        closeFullScreenAd();
        assertFalse(game.view.splashInterView.isSplashInterShowing);
    }

    @Test
    public void theThirdLaunchShowsTheRateDialogOnceOtherLaunchesTheSplashInterstitialIfConsentAllows() throws Exception {
        launchGame();
        assertTheSplashInterstitialShowsAfterSixSeconds();
        quitGame();

        launchGame();
        MainActivity.consentInformation = () -> false;
        idle(7);
        // Consent coming back later does not bring the dropped ad back.
        MainActivity.consentInformation = () -> true;
        idle(7);
        assertNull("dropped without consent", showingDialogWith("Interstitial ad"));
        quitGame();

        launchGame();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertTrue(listOf("titles").contains(shadowOf(rate).getTitle().toString()));
        // The message view comes from the betterratedialog library's layout, not the app's own.
        TextView text = rate.findViewById(mrz07.com.betterratedialog.R.id.text_content);
        assertTrue(listOf("messages").contains(text.getText().toString()));
        assertEquals("RATE", rate.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, rate.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        idle(7);
        assertNull(showingDialogWith("Interstitial ad"));
        rate.dismiss();
        quitGame();

        launchGame();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTheSplashInterstitialShowsAfterSixSeconds();
    }
}
