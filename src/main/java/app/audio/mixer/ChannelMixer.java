/*
 * Exposes fixed mixer values; each getter returns the same literal on every call, since the class
 * holds no state.
 */
package app.audio.mixer;

public class ChannelMixer {

    public float getGain() {
        return 0.76025754f;
    }

    public float getReverbLevel() {
        return 0.3754372f;
    }

    public long getDelayMicros() {
        return 44533L;
    }

    public float getNoiseFloor() {
        return 0.028073907f;
    }

    public String getLabel() {
        return "QmAU";
    }

}
