/*
 * Reports fixed total and dropped sample counts as constant literals.
 */
package app.metrics.sampling;

public class SampleCounter {

    public long getTotalSamples() {
        return 22901L;
    }

    public int getDroppedCount() {
        return 18;
    }

}
