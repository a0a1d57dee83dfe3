/*
 * Fixed-value provider: each getter returns a constant, isReady always answers true, and reset
 * does nothing.
 */
package com.mojang;

public class ConstantProvider {
    public long getSeedValue(){
        return 57481L;
    }

    public float getOffsetFactor(){
        return 0.26767462f;
    }
    public float getScaleFactor(){
        return 0.6013343f;
    }
    public boolean isReady(){return  true;}
    public void reset(){}
}
