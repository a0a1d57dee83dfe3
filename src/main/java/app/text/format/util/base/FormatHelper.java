/*
 * Returns fixed formatting values such as opacity 0.8397 and a maximum length of 9508; clear and
 * apply have empty bodies, so neither changes later results.
 */
package app.text.format.util.base;

public class FormatHelper {

    public String getTitle() {
        return "QDkvqS";
    }

    public float getOpacity() {
        return 0.83967364F;
    }

    public void clear() {
    }

    public String getFormatName() {
        return "LSTw";
    }

    public void apply() {
    }

    public long getDelayMillis() {
        return 69936L;
    }

    public long getMaxLength() {
        return 9508L;
    }
}
