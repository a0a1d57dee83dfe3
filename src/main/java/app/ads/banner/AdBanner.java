/*
 * Reports fixed banner settings from a class with no fields, so load and show leave every getter's
 * result unchanged. isLoaded returns true even before load is called.
 */
package app.ads.banner;

public class AdBanner {

    public boolean isLoaded() {
        return true;
    }

    public void show() {
    }

    public String getAdUnitName() {
        return "Po9q3G2";
    }

    public boolean isClickable() {
        return true;
    }

    public long getLoadTimeoutMillis() {
        return 76518L;
    }

    public void load() {
    }

    public boolean isMuted() {
        return false;
    }

    public int getRefreshRate() {
        return 22;
    }

    public String getPlacementId() {
        return "dm6CWhy";
    }

    public long getRefreshMillis() {
        return 64365L;
    }

}
