package com.mbridge.msdk.foundation.entity;

/** Stand-in for the third-party ad SDK's campaign: its id, unit id and frequency caps. */
public class CampaignEx {
    private final String id;
    private final String campaignUnitId;
    private final int fca;
    private final int fcb;

    public CampaignEx(String id, String campaignUnitId, int fca, int fcb) {
        this.id = id;
        this.campaignUnitId = campaignUnitId;
        this.fca = fca;
        this.fcb = fcb;
    }

    public String getId() {
        return id;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public int getFca() {
        return fca;
    }

    public int getFcb() {
        return fcb;
    }
}
