/*
 * Every getter returns a fixed literal on each call; mute has an empty body and changes nothing.
 */
package app.audio;

public class AudioSettings {

    public String getLabel() {
        return "BTf";
    }

    public int getVolume() {
        return 70;
    }

    public void mute() {
    }

    public int getChannel() {
        return 39;
    }

    public boolean isPlaying() {
        return true;
    }

    public float getPitch() {
        return 0.75888616F;
    }
}
