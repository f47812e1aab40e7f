// Stand-in for Mintegral SDK com.mbridge.msdk.out.RewardInfo.
package com.mbridge.msdk.out;

public class RewardInfo {
    private final boolean completed;

    public RewardInfo(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleteView() {
        return completed;
    }
}
