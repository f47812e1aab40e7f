// Stand-in for ironSource SDK IronLog (only the internal channel is used).
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public static com.ironsource.mediationsdk.logger.IronLog INTERNAL = new com.ironsource.mediationsdk.logger.IronLog();
    public void verbose(String message) { android.util.Log.v("IronSource", message); }
}
