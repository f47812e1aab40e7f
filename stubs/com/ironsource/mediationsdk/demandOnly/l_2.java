// Stand-in for ironSource's demand-only listener wrappers (R8-renamed).
package com.ironsource.mediationsdk.demandOnly;

public class l_2 {
    public static class a_2 { public static void a(String instanceId, String message) { android.util.Log.d("IronSource", instanceId + " " + message); } }
}
