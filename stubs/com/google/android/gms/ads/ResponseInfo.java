package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ResponseInfo: names the adapter that served the ad. */
public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return StandIn.class.getName();
    }
}
