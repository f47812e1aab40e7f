// Stand-in for Meta Audience Network SDK AudienceNetworkAds (init listener and result).
package com.facebook.ads;

public class AudienceNetworkAds {
    public interface InitListener { void onInitialized(InitResult result); }
    public interface InitResult { boolean isSuccess(); String getMessage(); }
}
