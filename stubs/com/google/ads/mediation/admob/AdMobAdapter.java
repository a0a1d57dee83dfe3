package com.google.ads.mediation.admob;

/** Stand-in for the ad SDK's AdMobAdapter: only names the adapter that network extras are for. */
public final class AdMobAdapter {
}
