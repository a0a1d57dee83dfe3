/*
 * Reports fixed metric values: each getter returns a literal, so width 18, height 41 and depth 8
 * never change, and isEnabled always answers true.
 */
package app.metrics;

public class MetricValues {

    public String getSuffix() {
        return "Wkj";
    }

    public int getDepth() {
        return 8;
    }

    public String getKey() {
        return "Ps4cDCM";
    }

    public int getHeight() {
        return 41;
    }

    public String getSignature() {
        return "Kmxvly1";
    }

    public int getOffset() {
        return 0;
    }

    public int getWidth() {
        return 18;
    }

    public boolean isEnabled() {
        return true;
    }
}
