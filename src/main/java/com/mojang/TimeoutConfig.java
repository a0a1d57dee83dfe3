/*
 * Supplies one fixed long value from its only getter.
 */
package com.mojang;

public class TimeoutConfig {
    public long getTimeoutMillis() {
        return 70553L;
    }
}
