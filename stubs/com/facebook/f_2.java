// Stand-in for an R8-merged Facebook SDK callback holder (com.facebook.f_2) that
// app/core/DispatchRunnable.kt (kind 28) runs; which SDK class it was is not known.
package com.facebook;

public class f_2 {

    public static Object f;

    public void a() {
    }
}
