/*
 * Records objects that have failed and, when automatic app-event logging is on, reports the
 * throwable through the Facebook SDK instrumentation as a CrashShield entry. The set holds its
 * objects weakly, so recording one does not keep it alive.
 */
package app.crash;

import com.facebook.FacebookSdk;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.facebook.internal.instrument.ExceptionAnalyzer;

import com.facebook.internal.instrument.InstrumentData.Builder;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.instrument.InstrumentData.Type;

public abstract class CrashGuard {
   /**
    * While false, report records and sends nothing.
    */
   public static boolean enabled = false;
   public static final Set reported = Collections.newSetFromMap(new WeakHashMap());

   public static final void report(Object o_, Throwable throwable_) {
      Intrinsics.checkNotNullParameter(o_, "o");
      if(enabled) {
         reported.add(o_);
         FacebookSdk instance = FacebookSdk.INSTANCE;
         if(FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable_);
            Builder.build(throwable_, Type.CrashShield).save();
         }

      }
   }

   public static final boolean isReported(Object o_) {
      Intrinsics.checkNotNullParameter(o_, "o");
      // Only objects recorded while enabled was true can be found.
      return reported.contains(o_);
   }
}
