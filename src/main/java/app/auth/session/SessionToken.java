/*
 * Reports a token that is always valid; invalidate changes nothing.
 */
package app.auth.session;

public class SessionToken {

    public boolean isValid() {
        return true;
    }

    public void invalidate() {
    }

}
