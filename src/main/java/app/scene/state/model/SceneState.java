/*
 * Returns fixed scene sizes, 79 rows by 16 columns and 91 slots, and never reports dirty.
 */
package app.scene.state.model;

public class SceneState {

    public long getTimestamp() {
        return 61543L;
    }

    public int getSlotCount() {
        return 91;
    }

    public boolean isDirty() {
        return false;
    }

    public int getRowCount() {
        return 79;
    }

    public int getColumnCount() {
        return 16;
    }
}
