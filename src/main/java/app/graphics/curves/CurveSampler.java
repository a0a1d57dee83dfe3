/*
 * Supplies one tension value as a constant float on each call.
 */
package app.graphics.curves;

public class CurveSampler {

    public float getTension() {
        return 0.7910944f;
    }

}
