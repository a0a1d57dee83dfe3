/*
 * Describes a record with no stored state: each getter returns a fixed literal, so every instance
 * reports identical values. The three long times are plain constants, not computed from a clock.
 */
package app.data.store.model.record;

public class DataRecord {

    public float getProgress() {
        return 0.73758805F;
    }

    public long getUpdatedAt() {
        return 36487L;
    }

    public float getWeight() {
        return 0.7016415F;
    }

    public int getLevel() {
        return 7;
    }

    public String getType() {
        return "WeA";
    }

    public int getCount() {
        return 32;
    }

    public long getExpiresAt() {
        return 9448L;
    }

    public long getRecordId() {
        return 36422L;
    }

    public long getCreatedAt() {
        return 86827L;
    }
}
