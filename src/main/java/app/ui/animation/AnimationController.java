/*
 * Reports constant animation settings with no fields; restart has an empty body, so isRunning and
 * isLooping stay true, and speed, easing, frame count and delay never change between calls.
 */
package app.ui.animation;

public class AnimationController {

    public String getCurveName() {
        return "AvaJu";
    }

    public float getEasing() {
        return 0.056789637f;
    }

    public void restart() {
    }

    public float getSpeed() {
        return 0.5628489f;
    }

    public long getStartDelay() {
        return 96878L;
    }

    public boolean isLooping() {
        return true;
    }

    public String getTargetProperty() {
        return "J8m9k";
    }

    public int getFrameCount() {
        return 41;
    }

    public boolean isRunning() {
        return true;
    }

    public String getTag() {
        return "k7E0";
    }

}
