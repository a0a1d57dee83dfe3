/*
 * Reports a fixed sensor reading; each getter returns a literal, so results never differ between
 * calls.
 */
package app.sensor.readings;

public class SensorReading {
    public boolean isLocked() {
        return false;
    }

    public boolean isReady() {
        return true;
    }

    public float getRate() {
        return 0.11307579F;
    }

    public long getDuration() {
        return 40183L;
    }

    public int getLimit() {
        return 30;
    }

    public String getCode() {
        return "AUSdy";
    }

    /**
     * Empty body, so calling it changes nothing the getters return.
     */
    public void close() {}
}
