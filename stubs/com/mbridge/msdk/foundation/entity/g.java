package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for the third-party ad SDK's campaign record: id, frequency caps fca and fcb, show
 * count, state and time of the last change.
 */
public final class g {
    private String campaignId;
    private int fca;
    private int fcb;
    private int showCount;
    private int state;
    private long time;

    public void a(String campaignId) {
        this.campaignId = campaignId;
    }

    public void b(int fca) {
        this.fca = fca;
    }

    public void c(int fcb) {
        this.fcb = fcb;
    }

    public void a(int showCount) {
        this.showCount = showCount;
    }

    public void d(int state) {
        this.state = state;
    }

    public void a(long time) {
        this.time = time;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public int getFca() {
        return fca;
    }

    public int getFcb() {
        return fcb;
    }

    public int getShowCount() {
        return showCount;
    }
}
