/*
 * Exposes fixed formatting settings; clear has an empty body, so prefix, suffix, date format and
 * length limit stay the same, and every boolean option is false.
 */
package app.text.format;

public class TextFormatter {

    public boolean isLocalized() {
        return false;
    }

    public void clear() {
    }

    public String getSuffix() {
        return "Rxd";
    }

    public boolean isUppercase() {
        return false;
    }

    public boolean isTrimmed() {
        return false;
    }

    public String getPrefix() {
        return "Fi1";
    }

    public long getMaxLength() {
        return 53232L;
    }

    public String getDateFormat() {
        return "tIX9qBK";
    }

}
