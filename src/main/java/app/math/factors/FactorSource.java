/*
 * Returns one fixed float factor; the class keeps no state.
 */
package app.math.factors;

public class FactorSource {
    public float getFactor() {
        return 0.46318787F;
    }
}
