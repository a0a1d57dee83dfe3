package com.mbridge.msdk.video.bt.a;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the third-party ad SDK's view operator that owns the runnable a_2$3: it records
 * each campaign handed back to it, by unit id. It has no anonymous classes, so a_2$3 stays the
 * given class.
 */
public class a_2 {
    final List<String> handedBackUnitIds = new ArrayList<>();
    final List<CampaignEx> handedBack = new ArrayList<>();

    static void access$4400(a_2 owner, String campaignUnitId, CampaignEx campaign) {
        owner.handedBackUnitIds.add(campaignUnitId);
        owner.handedBack.add(campaign);
    }
}
