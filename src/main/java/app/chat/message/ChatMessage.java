/*
 * Supplies fixed message values: sender, preview text and a float read progress.
 */
package app.chat.message;

public class ChatMessage {

    public String getSenderName() {
        return "RR_HweL";
    }

    public float getReadProgress() {
        return 0.5688304f;
    }

    public String getBodyPreview() {
        return "A92ZIW";
    }

}
