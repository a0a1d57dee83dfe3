package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the ad SDK's AdRequest: the stand-in network needs nothing from it. */
public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
