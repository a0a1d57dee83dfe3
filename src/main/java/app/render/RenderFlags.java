/*
 * Reports constant render state: isActive and isVisible return true while isLocked and isReady
 * return false, and the numeric getters return fixed literals such as capacity 96.
 */
package app.render;

public class RenderFlags {

    public long getDurationMillis() {
        return 60164L;
    }

    public int getIndex() {
        return 0;
    }

    public boolean isActive() {
        return true;
    }

    public boolean isLocked() {
        return false;
    }

    public int getCapacity() {
        return 96;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isReady() {
        return false;
    }

    public float getRatio() {
        return 0.7044091F;
    }
}
