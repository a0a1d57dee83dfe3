/*
 * Supplies a single latitude, returned as a constant float literal.
 */
package app.geo.coords;

public class Coordinate {

    public float getLatitude() {
        return 0.16801041f;
    }

}
