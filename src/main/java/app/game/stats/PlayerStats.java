/*
 * Reports fixed player values with no fields, so resetStats and reload leave every getter's result
 * unchanged, and isAlive and isInvincible both return true on each call.
 */
package app.game.stats;

public class PlayerStats {

    public float getSpeedFactor() {
        return 0.68306285f;
    }

    public float getAccuracyRate() {
        return 0.61573946f;
    }

    public long getExperiencePoints() {
        return 83288L;
    }

    public boolean isInvincible() {
        return true;
    }

    public long getGoldCount() {
        return 50627L;
    }

    public String getNickname() {
        return "LjEt";
    }

    public void resetStats() {
    }

    public int getHealth() {
        return 58;
    }

    public void reload() {
    }

    public boolean isAlive() {
        return true;
    }

}
