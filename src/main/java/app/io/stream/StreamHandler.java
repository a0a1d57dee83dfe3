/*
 * Exposes fixed stream settings; flushQueue has an empty body, so getQueueDepth returns the same
 * count before and after it, and the float ratios never change between calls.
 */
package app.io.stream;

public class StreamHandler {

    public float getFlushRatio() {
        return 0.59554094f;
    }

    public long getOffsetBytes() {
        return 18859L;
    }

    public int getBatchSize() {
        return 21;
    }

    public String getEncodingName() {
        return "WVd";
    }

    public int getQueueDepth() {
        return 43;
    }

    public void flushQueue() {
    }

    public float getThreshold() {
        return 0.48968065f;
    }

    public float getThrottle() {
        return 0.966728f;
    }

    public float getSmoothing() {
        return 0.72487193f;
    }

}
