package com.appsflyer.adrevenue.adnetworks.generic;

/** Stand-in for the attribution service's list of mediation networks. */
public enum MediationNetwork {
    googleadmob
}
