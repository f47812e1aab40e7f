/*
 * Runs a wrapped callback, with the type code choosing only the extra work around it. Type 0 logs
 * an init success message first. Types 0, 1 and any code outside 0 to 3 check the callback for
 * null before running it. Types 2 and 3 run it without that check.
 */
package consent;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int $type;
    public final Runnable callback;

    public CallbackRunnable(Runnable callback,int type) {
        $type=type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if( $type==0){
         Runnable callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Log.d("TAG::", "initMobileAds success: ");
        callback.run();
        }else if( $type==1){
        Runnable  callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.run();
        }else {
        if ($type == 2) {
            this.callback.run();

        }else if ($type == 3) {
            this.callback.run();
         
        }else{
        Runnable callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$runnable");
        callback.run();
        }
        }

        
    }
}
