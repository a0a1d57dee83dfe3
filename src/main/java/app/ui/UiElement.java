/*
 * getAlpha returns a constant 0.5615, and layout has an empty body.
 */
package app.ui;

public class UiElement {

    public void layout() {
    }

    public float getAlpha() {
        return 0.56147534F;
    }
}
