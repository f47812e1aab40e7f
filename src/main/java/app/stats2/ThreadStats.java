/*
 * Serialises four thread counters, current and maximum for both the SDK and the app, into a new
 * JSONObject.
 */
package app.stats2;

import org.json.JSONObject;

public final class ThreadStats {
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("sdk_thread_num", this.sdkThreadNum);
            jSONObject.put("sdk_max_thread_num", this.sdkMaxThreadNum);
            jSONObject.put("app_thread_num", this.appThreadNum);
            jSONObject.put("app_max_thread_num", this.appMaxThreadNum);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return jSONObject;
    }

    public int sdkThreadNum;
    public int sdkMaxThreadNum;
    public int appThreadNum;
    public int appMaxThreadNum;
}
