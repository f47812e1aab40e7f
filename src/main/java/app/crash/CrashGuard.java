package app.crash;

import com.facebook.m0_2;
import com.facebook.r_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.task.CrashLogger;

import t9.CrashReport;

import wc.Intrinsics;

import ca.CrashShieldType;

public abstract class CrashGuard {
   public static boolean enabled = false;
   /**
    * Weak keys let reported objects be garbage collected, so the set only remembers objects that
    * are still alive.
    */
   public static final Set reported = Collections.newSetFromMap(new WeakHashMap());

   public static final void report(Object o_, Throwable throwable_) {
      Intrinsics.h(o_, "o");
      if(enabled) {
         // Recorded whenever enabled is set, even when the check below skips logging and saving.
         reported.add(o_);
         r_2 instance = r_2.a;
         if(m0_2.b()) {
            CrashLogger.analyze(throwable_);
            CrashReport.create(throwable_, CrashShieldType.CrashShield).save();
         }

      }
   }

   /**
    * Objects reported while enabled was false were never added, so this returns false for them.
    */
   public static final boolean isReported(Object o_) {
      Intrinsics.h(o_, "o");
      return reported.contains(o_);
   }
}
