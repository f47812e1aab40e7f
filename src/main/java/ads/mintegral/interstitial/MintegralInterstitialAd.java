/*
 * Wraps a Mintegral new-interstitial handler behind the AdLoader contract. load builds a fresh
 * handler for the given activity, attaches a MintegralInterstitialListener that reads this
 * object's loadCallback and showCallback, and starts loading. Results arrive through that
 * listener, so the callbacks must be stored on this object before the handler runs. show needs a
 * handler from an earlier load; without one it reports a dismissal at once.
 */
package ads.mintegral.interstitial;

import android.app.Activity;
import android.util.Log;

import consent.FallbackLoadListener;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

import ads.AdLoadCallback;
import ads.AdLoader;
import ads.ShowCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MintegralInterstitialAd implements AdLoader {
   public final String appKey;
   public final String unitId;
   public MBNewInterstitialHandler handler;
   /**
    * Set by load from its listener argument; the listener reports load success or failure through
    * it, and skips reporting while it is null.
    */
   public AdLoadCallback loadCallback;
   public ShowCallback showCallback;

   public MintegralInterstitialAd(String appKey_, String unitId_) {
      Intrinsics.checkNotNullParameter(unitId_, "unitId");
      this.appKey = appKey_;
      this.unitId = unitId_;
   }

   @Override
   public AdLoader load(Activity activity_, FallbackLoadListener listener_) {
      Intrinsics.checkNotNullParameter(activity_, "activity");
      StringBuilder debugMessage = new StringBuilder();
      debugMessage.append("Load ads mintegral ");
      debugMessage.append(this);
      debugMessage.append(" ");
      debugMessage.append(this.unitId);
      debugMessage.append(" ");
      debugMessage.append(this.appKey);
      String message = debugMessage.toString();
      Intrinsics.checkNotNullParameter(message, "message");
      Log.d("MintegralInterstitial", message);
      // Stored before the handler is created so the listener finds it once the handler reports.
      this.loadCallback = listener_;
      // Each call replaces the previous handler, so a later show uses the most recent load.
      this.handler = new MBNewInterstitialHandler(activity_, this.appKey, this.unitId);
      MintegralInterstitialListener newInterstitialListener = new MintegralInterstitialListener(this);
      MBNewInterstitialHandler localHandler = this.handler;
      if(localHandler != null) {
         localHandler.setInterstitialVideoListener(newInterstitialListener);
      }

      localHandler = this.handler;
      if(localHandler != null) {
         localHandler.load();
      }

      return this;
   }

   @Override
   public void show(Activity activity_, ShowCallback callback_) {
      Intrinsics.checkNotNullParameter(activity_, "activity");
      MBNewInterstitialHandler localHandler = this.handler;
      if(localHandler != null) {
         // Stored only when a handler exists; the listener forwards show, close and show-failure
         // events to it.
         this.showCallback = callback_;
         localHandler.show();
      } else {
         // With no earlier load there is nothing to show, so the caller is told the ad was
         // dismissed, with the same code 2 the listener sends on close.
         callback_.onAdDismissed(2);
      }

   }
}
