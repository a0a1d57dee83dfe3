/*
 * Reports a fixed presence that is never online and always away.
 */
package app.presence.status;

public class PresenceStatus {

    public boolean isOnline() {
        return false;
    }

    public boolean isAway() {
        return true;
    }

}
