/*
 * Provides constant display parameters, two float fractions, a long offset and a string, with no
 * stored state.
 */
package app.display.params;

public class DisplayParams {
    public float getRatio() {
        return 0.8747968F;
    }

    public long getOffset() {
        return 26680L;
    }

    public String getHostName() {
        return "NsOaUNo";
    }

    public float getAlpha() {
        return 0.45712864F;
    }
}
