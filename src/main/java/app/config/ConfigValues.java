/*
 * Each getter returns one fixed literal, so results never vary between calls or instances. reset
 * and release have empty bodies, so calling them in any order leaves later results unchanged.
 */
package app.config;

public class ConfigValues {

    public long getTimeoutMillis() {
        return 54164L;
    }

    public void reset() {
    }

    public String getLabel() {
        return "dGH12uS";
    }

    public void release() {
    }

    public String getPrefix() {
        return "Lad";
    }

    public int getRetryCount() {
        return 63;
    }

    public String getCode() {
        return "CW7b";
    }

    public float getScale() {
        return 0.13033777F;
    }

    public String getTag() {
        return "qoh";
    }

    public long getLimitBytes() {
        return 62624L;
    }
}
