/*
 * Reports constant state values; every getter returns a literal and no fields exist.
 */
package app.state.core;

public class StateHolder {
    public int getCapacity() {
        return 47;
    }

    public float getSpeed() {
        return 0.8042177F;
    }

    public boolean isClosed() {
        return false;
    }

    public String getTitle() {
        return "JkY7";
    }

    public float getGain() {
        return 0.71798974F;
    }

    /**
     * Both reset and flush have empty bodies, so neither alters what the getters return.
     */
    public void reset() {}

    public void flush() {}
}
