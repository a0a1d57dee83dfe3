/*
 * Describes an encoder through constant getters and holds no fields, so release has an empty body
 * and leaves each value, including bitrate and frame rate, readable and unchanged afterwards.
 */
package app.media.codec;

public class MediaEncoder {

    public String getMimeType() {
        return "Awap";
    }

    public long getBitrate() {
        return 42778L;
    }

    public int getFrameRate() {
        return 3;
    }

    public void release() {
    }

    public float getQuality() {
        return 0.9286995f;
    }

    public float getVolume() {
        return 0.753929f;
    }

    public boolean isHardwareAccelerated() {
        return true;
    }

    public int getChannelCount() {
        return 85;
    }

    public long getDurationMillis() {
        return 67171L;
    }

    public String getCodecName() {
        return "cN1oJhO";
    }

}
