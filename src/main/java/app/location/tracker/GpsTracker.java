/*
 * Reports fixed tracking values with no fields; stop has an empty body, so getDistance, getHeading
 * and the other getters return the same literals after stopping.
 */
package app.location.tracker;

public class GpsTracker {

    public long getIntervalMillis() {
        return 8032L;
    }

    public float getHeading() {
        return 0.48547179f;
    }

    public long getDistance() {
        return 94046L;
    }

    public String getSourceLabel() {
        return "w02qt";
    }

    public void stop() {
    }

    public String getProviderName() {
        return "mby6";
    }

    public int getSatelliteCount() {
        return 97;
    }

    public float getAccuracy() {
        return 0.60560083f;
    }

}
