/*
 * Always reports enabled, returns a fixed label, and ignores reset.
 */
package com.mojang;

public class StatusProvider {
    public boolean isEnabled(){
        return true;
    }
    public void onReset(){}

    public String getLabel() {
        return "K7HM";
    }
}
