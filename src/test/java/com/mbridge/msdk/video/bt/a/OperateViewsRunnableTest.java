/*
 * Runs a_2$3 twice against one campaign and checks the record that the store object holds under
 * the campaign id, and what the a_2 owner got back each time; a null campaign must only write a
 * log entry.
 */
package com.mbridge.msdk.video.bt.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mbridge.msdk.foundation.db.g;
import com.mbridge.msdk.foundation.db.j;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OperateViewsRunnableTest {

    @Test
    public void recordsANewCampaignUpdatesAKnownOneAndHandsItBackEitherWay() {
        a_2 owner = new a_2();
        // The nanoTime suffix gives an id that no earlier run has recorded, so the first run finds
        // no record and the show count starts at 0.
        CampaignEx campaign = new CampaignEx("campaign-" + System.nanoTime(), "unit-7", 3, 9);
        j store = j.a(g.a(null));

        new a_2$3(owner, campaign).run();
        com.mbridge.msdk.foundation.entity.g record = store.c(campaign.getId());
        assertEquals(3, record.getFca());
        assertEquals(9, record.getFcb());
        assertEquals(0, record.getShowCount());

        // The second run finds the record and raises its show count from 0 to 1, and the owner
        // gets the campaign and unit-7 back on both runs.
        new a_2$3(owner, campaign).run();
        assertEquals(1, store.c(campaign.getId()).getShowCount());
        assertEquals(List.of("unit-7", "unit-7"), owner.handedBackUnitIds);
        assertEquals(List.of(campaign, campaign), owner.handedBack);
    }

    @Test
    public void aFailureIsLoggedNotThrown() {
        a_2 owner = new a_2();
        new a_2$3(owner, null).run();
        assertTrue(owner.handedBack.isEmpty());
        // A null campaign ends in exactly one entry under the OperateViews tag, and nothing is
        // handed back.
        assertEquals(1, ShadowLog.getLogsForTag("OperateViews").size());
    }
}
