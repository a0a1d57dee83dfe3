/*
 * Reports fixed profile values for an unverified user whose score and rank both return 73, along
 * with a level, name and last-seen time.
 */
package app.user.profile;

public class UserProfile {

    public boolean isVerified() {
        return false;
    }

    public int getScore() {
        return 73;
    }

    public String getDisplayName() {
        return "Htu";
    }

    public long getLastSeenMillis() {
        return 52574L;
    }

    public int getLevel() {
        return 13;
    }

    public int getRank() {
        return 73;
    }

}
