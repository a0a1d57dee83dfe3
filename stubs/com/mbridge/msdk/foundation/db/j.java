package com.mbridge.msdk.foundation.db;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the third-party ad SDK's campaign store: records kept in memory by campaign id. */
public final class j {
    private final Map<String, com.mbridge.msdk.foundation.entity.g> records = new HashMap<>();

    j() {}

    public static j a(g helper) {
        return helper.store;
    }

    /** Whether a record exists for this campaign id. */
    public synchronized boolean b(String campaignId) {
        return records.containsKey(campaignId);
    }

    /** Inserts a record. */
    public synchronized void a(com.mbridge.msdk.foundation.entity.g record) {
        records.put(record.getCampaignId(), record);
    }

    /** Updates the record of a known campaign: one more show, at the current time. */
    public synchronized void a(String campaignId) {
        com.mbridge.msdk.foundation.entity.g record = records.get(campaignId);
        record.a(record.getShowCount() + 1);
        record.a(System.currentTimeMillis());
    }

    /** The record of this campaign id, or null. */
    public synchronized com.mbridge.msdk.foundation.entity.g c(String campaignId) {
        return records.get(campaignId);
    }
}
