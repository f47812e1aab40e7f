// Stand-in for AppsFlyer ad revenue SDK MediationNetwork (not served by the registries).
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    googleadmob
}
