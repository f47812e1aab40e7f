/*
 * Turns Mintegral interstitial events into the app's callbacks by reading the owning
 * MintegralInterstitialAd's loadCallback and showCallback fields when each event arrives. Resource
 * load success and failure go to the load callback. Show, close and show failure go to the show
 * callback. The other events are only logged. Each forward is skipped while the callback it needs
 * is still null.
 */
package ads.mintegral.interstitial;

import android.util.Log;

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import ads.AdLoadCallback;
import ads.ShowCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MintegralInterstitialListener implements NewInterstitialListener {
   /**
    * Shared with the ad, which assigns the callback fields this listener reads, so replacing them
    * on the ad redirects later events.
    */
   public final MintegralInterstitialAd ad;

   public MintegralInterstitialListener(MintegralInterstitialAd ad_) {
      this.ad = ad_;
   }

   @Override
   public void onAdClicked(MBridgeIds mBridgeIds_) {
      Log.d("MintegralInterstitial", "onAdClicked: ");
   }

   @Override
   public void onAdClose(MBridgeIds mBridgeIds_, RewardInfo rewardInfo_) {
      // Close is reported as a dismissal with code 2, matching what MintegralInterstitialAd.show
      // sends when it has no handler.
      ShowCallback showCallback = this.ad.showCallback;
      if(showCallback != null) {
         showCallback.onAdDismissed(2);
      }

      Log.d("MintegralInterstitial", "onAdClose: ");
   }

   @Override
   public void onAdCloseWithNIReward(MBridgeIds mBridgeIds_, RewardInfo rewardInfo_) {
      Log.d("MintegralInterstitial", "onAdCloseWithNIReward: ");
   }

   @Override
   public void onAdShow(MBridgeIds mBridgeIds_) {
      ShowCallback showCallback = this.ad.showCallback;
      if(showCallback != null) {
         showCallback.onAdShowed(2);
      }

      Log.d("MintegralInterstitial", "onAdShow: ");
   }

   @Override
   public void onEndcardShow(MBridgeIds mBridgeIds_) {
      Log.d("MintegralInterstitial", "onEndcardShow: ");
   }

   @Override
   public void onLoadCampaignSuccess(MBridgeIds mBridgeIds_) {
      // Campaign success is only logged; readiness is reported from onResourceLoadSuccess instead.
      Log.d("MintegralInterstitial", "onLoadCampaignSuccess: ");
   }

   @Override
   public void onResourceLoadFail(MBridgeIds mBridgeIds_, String errorMessage_) {
      StringBuilder debugMessage = new StringBuilder();
      debugMessage.append("onResourceLoadFail: ");
      debugMessage.append(errorMessage_);
      String message = debugMessage.toString();
      Intrinsics.checkNotNullParameter(message, "message");
      Log.d("MintegralInterstitial", message);
      AdLoadCallback loadCallback = this.ad.loadCallback;
      if(loadCallback != null) {
         // A null error message becomes an empty string, so onAdFailedToLoad never receives null
         // from here.
         String msg = errorMessage_;
         if(errorMessage_ == null) {
            msg = "";
         }

         loadCallback.onAdFailedToLoad(msg);
      }

   }

   @Override
   public void onResourceLoadSuccess(MBridgeIds mBridgeIds_) {
      AdLoadCallback loadCallback = this.ad.loadCallback;
      if(loadCallback != null) {
         // Passes the owning ad, so the caller gets the AdLoader it can later call show on.
         loadCallback.onAdLoaded(this.ad);
      }

      Log.d("MintegralInterstitial", "onResourceLoadSuccess: ");
   }

   @Override
   public void onShowFail(MBridgeIds mBridgeIds_, String errorMessage_) {
      ShowCallback showCallback = this.ad.showCallback;
      if(showCallback != null) {
         // Unlike the load-failure path, the message is forwarded as received, null included.
         showCallback.onAdFailedToShow(errorMessage_);
      }

      StringBuilder debugMessage = new StringBuilder();
      debugMessage.append("onShowFail: ");
      debugMessage.append(errorMessage_);
      String message = debugMessage.toString();
      Intrinsics.checkNotNullParameter(message, "message");
      Log.d("MintegralInterstitial", message);
   }

   @Override
   public void onVideoComplete(MBridgeIds mBridgeIds_) {
      Log.d("MintegralInterstitial", "onVideoComplete: ");
   }
}
