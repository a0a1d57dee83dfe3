/*
 * Runnable that records a campaign in a local store and then hands the campaign back to its owning
 * a_2. On run it obtains a store object through j.a(g.a(context)). It inserts a new record when
 * the campaign id is absent and calls db.a(id) when the id is present. It then calls the owner's
 * access$4400 with the unit id and campaign. Any Throwable is logged under the "OperateViews" tag.
 */
package com.mbridge.msdk.video.bt.a;

import com.mbridge.msdk.foundation.db.g;
import com.mbridge.msdk.foundation.db.j;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.af;

final class a_2$3 implements Runnable {
    final a_2 this$0;
    final CampaignEx val$a;

    a_2$3(a_2 owner, CampaignEx campaign) {
        this.this$0 = owner;
        this.val$a = campaign;
    }

    @Override
    public final void run() {
        try {
            j db = j.a(g.a(com.mbridge.msdk.foundation.controller.c.m().c()));
            if (db != null) {
                // The b(id) lookup picks the branch, so each run either inserts a new record or
                // calls a(id), never both.
                if (!db.b(this.val$a.getId())) {
                    com.mbridge.msdk.foundation.entity.g dbEntity = new com.mbridge.msdk.foundation.entity.g();
                    dbEntity.a(this.val$a.getId());
                    dbEntity.b(this.val$a.getFca());
                    dbEntity.c(this.val$a.getFcb());
                    dbEntity.a(0);
                    dbEntity.d(1);
                    dbEntity.a(System.currentTimeMillis());
                    db.a(dbEntity);
                } else {
                    db.a(this.val$a.getId());
                }
            }
            // This runs even when db is null, so the owner callback never depends on the store
            // being available.
            a_2.access$4400(this.this$0, this.val$a.getCampaignUnitId(), this.val$a);
        } catch (Throwable e) {
            af.b("OperateViews", e.getMessage(), e);
        }
    }

}
