// Stand-in for the Pangle security SDK native bridge (com.pgl.ssdk.ces.a_2): meta(303, ...) asks
// the native library for a token; without it no token is given.
package com.pgl.ssdk.ces;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static Object meta(int code, Context context, Object extra) {
        return "";
    }
}
