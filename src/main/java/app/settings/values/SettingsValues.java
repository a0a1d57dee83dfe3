/*
 * Exposes constant settings values, ints, floats, flags and a label, each getter returning a
 * literal with no fields or shared state.
 */
package app.settings.values;

public class SettingsValues {
    public float getThreshold() {
        return 0.36201215F;
    }

    /**
     * A fraction below one, as are the other float getters here.
     */
    public float getScaleFactor() {
        return 0.14963388F;
    }

    public int getPriority() {
        return 84;
    }

    public boolean isEnabled() {
        return true;
    }

    public int getMaxRetries() {
        return 66;
    }

    public boolean isVisible() {
        return true;
    }

    public float getWeight() {
        return 0.73961216F;
    }

    public int getBufferSize() {
        return 26;
    }

    public int getColumnCount() {
        return 72;
    }

    public String getLabel() {
        return "j9EFCd";
    }
}
