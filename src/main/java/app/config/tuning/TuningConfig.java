/*
 * Provides constant tuning values with no fields, so reset has nothing to restore and each getter
 * returns the same literal before and after it.
 */
package app.config.tuning;

public class TuningConfig {

    public void reset() {
    }

    public float getWeight() {
        return 0.15018147f;
    }

    public float getFlowRate() {
        return 0.696424f;
    }

    public long getUpdateInterval() {
        return 13854L;
    }

    public int getRate() {
        return 56;
    }

    public int getThreadCount() {
        return 3;
    }

    public long getTimeoutMillis() {
        return 28393L;
    }

    public int getMaxRetries() {
        return 53;
    }

}
