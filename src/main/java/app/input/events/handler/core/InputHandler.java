/*
 * getKeyName and getButtonCode return constants; dispatch has an empty body.
 */
package app.input.events.handler.core;

public class InputHandler {

    public void dispatch() {
    }

    public String getKeyName() {
        return "Lad64Y";
    }

    public int getButtonCode() {
        return 0;
    }
}
