/*
 * Each getter returns a fixed literal; the five float values (damping, friction, mass, bounce,
 * density) all lie between 0 and 1, and nothing is computed or stored.
 */
package app.physics.values;

public class PhysicsValues {

    public float getDamping() {
        return 0.729057F;
    }

    public String getName() {
        return "A2GulPO";
    }

    public long getGravityTicks() {
        return 12913L;
    }

    public float getFriction() {
        return 0.5169522F;
    }

    public int getLayer() {
        return 39;
    }

    public float getMass() {
        return 0.8072299F;
    }

    public float getBounce() {
        return 0.08263028F;
    }

    public float getDensity() {
        return 0.02318263F;
    }
}
