/*
 * Each getter returns a constant, and isEmpty always answers false alongside a size of 12.
 */
package app.storage.data.model.info;

public class StorageInfo {

    public String getName() {
        return "yTyXBIk";
    }

    public int getSize() {
        return 12;
    }

    public int getPriority() {
        return 32;
    }

    public boolean isEmpty() {
        return false;
    }
}
