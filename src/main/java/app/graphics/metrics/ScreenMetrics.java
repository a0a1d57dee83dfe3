/*
 * Reports a fixed float density and an integer dpi value.
 */
package app.graphics.metrics;

public class ScreenMetrics {

    public float getDensity() {
        return 0.7425113f;
    }

    public int getDpi() {
        return 24;
    }

}
