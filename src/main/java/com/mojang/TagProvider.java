/*
 * Returns a fixed tag string and a fixed long value.
 */
package com.mojang;

public class TagProvider {
    public String getTagName(){
        return "lQnd";
    }

    public long getDelayMillis() {
        return 66930L;
    }
}
