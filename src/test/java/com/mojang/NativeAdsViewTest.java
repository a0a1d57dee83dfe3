/*
 * Checks the floating native ad: when it first loads, its size and place on screen, the refresh
 * that replaces it, the shorter retry after a failed load, the consent check, and which asset
 * fills its secondary line.
 */
package com.mojang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mojang.minecraftpe.MainActivity;

import java.lang.reflect.Method;

import org.junit.Test;

public class NativeAdsViewTest extends GameTest {

    /**
     * Counts native loads by the log line that each load writes under the ContentValues tag.
     */
    private int loadsStarted() {
        return logged("ContentValues", "Begin Loading native ads").size();
    }

    @Test
    public void showsTheAdAtTopCentreSizedByTheSettingsAndRefreshesIt() throws Exception {
        launchGameWith("id2", "", "init", "1000", "note", "50|20|60|25", "ntrlt", "12");
        // With init at 1000, no load has started after 10 s; the first one is seen by 13 s.
        advance(10);
        assertEquals(0, loadsStarted());
        advance(3);
        assertEquals(1, loadsStarted());
        Dialog shown = showingDialogWith("Placeholder ad");
        View adView = shown.findViewById(R.id.my_template_2_2);
        DisplayMetrics screen = game.getResources().getDisplayMetrics();
        // The first two parts of note are percentages of the screen: 50 of the width and 20 of the
        // height.
        assertEquals(screen.widthPixels * 50 / 100, adView.getLayoutParams().width);
        assertEquals(screen.heightPixels * 20 / 100, adView.getLayoutParams().height);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, shown.getWindow().getAttributes().gravity);
        assertEquals("Stand-in advertiser", ((TextView) shown.findViewById(R.id.secondary)).getText().toString());

        // The refresh countdown runs out 14 s later (2 s ticks): a new ad is loaded and replaces it.
        advance(13);
        assertEquals(1, loadsStarted());
        advance(1);
        // The second load starts 14 s after the first, and two seconds later its ad has taken the
        // old dialog's place.
        assertEquals(2, loadsStarted());
        advance(2);
        Dialog refreshed = showingDialogWith("Placeholder ad");
        assertNotSame(shown, refreshed);
        assertFalse(shown.isShowing());
    }

    @Test
    public void waitsAThirdOfTheRefreshAfterAFailedLoadAndStaysHiddenWithoutConsent() throws Exception {
        launchGameWith("id2", "", "init", "1000", "ntrlt", "12");
        StandIn.failLoads = true;
        advance(12);
        assertEquals(1, loadsStarted());
        // 4 s to wait: the next tick, 2 s on, is skipped; the one after tries again.
        advance(2);
        assertEquals(1, loadsStarted());
        StandIn.failLoads = false;
        advance(2);
        assertEquals(2, loadsStarted());

        // Without consent, a loaded ad is not shown.
        MainActivity.consentInformation = () -> false;
        advance(2);
        assertNull(showingDialogWith("Placeholder ad"));
    }

    @Test
    public void theSecondaryTextIsTheAdvertiserElseBodyElseStoreElsePrice() throws Exception {
        launchGameWith("id2", "", "init", "1000");
        // populateNativeAdView is private, so the test calls it by reflection on a bare dialog
        // that holds the ad layout.
        Method populate = NativeAdsView.class.getDeclaredMethod("populateNativeAdView", NativeAd.class, Dialog.class);
        populate.setAccessible(true);
        // advertiser, body, store, price, then the text expected
        String[][] assets = {{"advertiser", "body", "store", "price", "advertiser"}, {null, "body", "store", "price", "body"},
                {null, null, "store", "price", "store"}, {null, null, null, "price", "price"}};
        for (String[] ad : assets) {
            Dialog dialog = new Dialog(game);
            dialog.setContentView(R.layout.dialog_ad_layout_2);
            // The NativeAd arguments run headline, body, advertiser, store, price, so the row's
            // columns are reordered here; each row drops one more leading asset to bring out the
            // next fallback.
            populate.invoke(game.view.nativeView, new NativeAd("headline", ad[1], ad[0], ad[2], ad[3], "Install", null, null), dialog);
            assertEquals(ad[4], ((TextView) dialog.findViewById(R.id.secondary)).getText().toString());
        }
    }
}
