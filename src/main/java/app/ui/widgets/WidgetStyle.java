/*
 * Holds fixed style values; clearSelection and refreshLayout have empty bodies, so the widget
 * stays visible, editable and uncollapsed, with constant padding and font.
 */
package app.ui.widgets;

public class WidgetStyle {

    public float getAspectRatio() {
        return 0.91259617f;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isCollapsed() {
        return false;
    }

    public void clearSelection() {
    }

    public boolean isEditable() {
        return true;
    }

    public void refreshLayout() {
    }

    public String getFontFamily() {
        return "p8lYkP";
    }

    public int getPadding() {
        return 82;
    }

}
