/*
 * Supplies fixed configuration values; every getter returns a literal, the class holds no fields,
 * and each call gives the same result.
 */
package app.config.defaults;

public class ConfigDefaults {
    public int getHeight() {
        return 58;
    }

    public boolean isActive() {
        return false;
    }

    public int getDepth() {
        return 68;
    }

    public long getTotal() {
        return 40313L;
    }

    public String getKey() {
        return "M2C25PD";
    }

    public int getWidth() {
        return 45;
    }

    public int getCount() {
        return 69;
    }
}
