/*
 * Gives a constant byte limit; trim has an empty body.
 */
package app.storage.quota;

public class StorageQuota {

    public long getLimitBytes() {
        return 36597L;
    }

    public void trim() {
    }

}
