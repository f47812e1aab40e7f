// Stand-in for the Pangle SDK's stats event/config object (R8-renamed: a(json) wraps a stats
// event, c debug flag, h and l the settings checks).
package com.bytedance.sdk.openadsdk.d.p;

public class k_2 {
    public Object a(org.json.JSONObject json) { return json; }
    public boolean c() { return false; }
    public void h() { }
    public boolean l() { return false; }
    public boolean e() { return false; }
}
