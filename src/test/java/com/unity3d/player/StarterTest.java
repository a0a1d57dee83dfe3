/*
 * Checks the first-run policy gate: a dialog that Back cannot dismiss and that can open the policy
 * page, an agree button that records acceptance and opens the splash, and a later launch that
 * skips the dialog.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.game.mini.builder.master.box.dragon.everyday.skyland.block.R;
import com.unity3d.appscreen.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {

    @Test
    public void firstLaunchAsksForThePolicyThenOpensTheSplashAndLaterLaunchesGoStraightThere() {
        Starter starter = Robolectric.buildActivity(Starter.class).setup().get();
        // The dialog appears once the main looper runs, and no activity starts while it waits for
        // an answer.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.dialog_message);
        assertTrue(message.getText().toString().contains("privacy policy"));
        assertNull(shadowOf(starter).getNextStartedActivity());

        // Back does not dismiss it; the policy button opens the policy page.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The policy button opens an https page with ACTION_VIEW.
        dialog.findViewById(R.id.btn_privacy_policy).performClick();
        Intent policy = shadowOf(starter).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());

        // Agreeing stores privacyAccepted in the policy preferences, starts SplashActivity,
        // finishes the Starter and closes the dialog.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("policy", Context.MODE_PRIVATE).getBoolean("privacyAccepted", false));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(starter).getNextStartedActivity().getComponent().getClassName());
        assertTrue(starter.isFinishing());
        assertFalse(dialog.isShowing());

        // Clearing the latest dialog lets the next check see that the later launch showed none;
        // the stored acceptance is what sends that launch straight to the splash.
        ShadowDialog.reset();
        Starter later = Robolectric.buildActivity(Starter.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }
}
