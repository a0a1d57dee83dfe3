/*
 * Supplies one fixed timeout value as a long literal.
 */
package app.timing.limits;

public class TimeoutLimits {
    public long getTimeoutMillis() {
        return 94140L;
    }
}
