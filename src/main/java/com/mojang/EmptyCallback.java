/*
 * Holds a single method that takes no action when called.
 */
package com.mojang;

public class EmptyCallback {
    public void doNothing() {
    }
}
