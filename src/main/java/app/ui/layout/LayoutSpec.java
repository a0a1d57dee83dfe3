/*
 * Supplies a single maximum line count as a constant integer.
 */
package app.ui.layout;

public class LayoutSpec {

    public int getMaxLines() {
        return 67;
    }

}
