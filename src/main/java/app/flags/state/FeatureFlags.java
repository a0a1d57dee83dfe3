/*
 * Returns a fixed weight and reports the flag as never allowed.
 */
package app.flags.state;

public class FeatureFlags {

    public float getWeight() {
        return 0.6369495f;
    }

    public boolean isAllowed() {
        return false;
    }

}
