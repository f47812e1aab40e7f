// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.initialization.AdapterStatus.
package com.google.android.gms.ads.initialization;

/**
 * Has no getInitializationState, unlike the SDK's AdapterStatus.
 */
public final class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
