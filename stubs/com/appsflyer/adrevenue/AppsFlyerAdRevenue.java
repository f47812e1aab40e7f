// Stand-in for AppsFlyer ad revenue SDK AppsFlyerAdRevenue: logged revenue is kept in
// loggedRevenue, where a test can read it.
package com.appsflyer.adrevenue;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerAdRevenue {
    public static final List<Map<String, Object>> loggedRevenue = new ArrayList<>();

    private AppsFlyerAdRevenue() {
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork, Currency currency, Double revenue, Map<String, String> params) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("network", monetizationNetwork);
        entry.put("mediation", mediationNetwork);
        entry.put("currency", currency);
        entry.put("revenue", revenue);
        entry.put("params", params);
        loggedRevenue.add(entry);
    }
}
