// Stand-in for AppLovin SDK's shaded ExoPlayer video event dispatcher (R8 names m.n_2 / a_2), as
// app/core/DispatchRunnable.kt calls it; the SDK is not in this build, so no listener is told.
package com.applovin.exoplayer2.m;

public class n_2 {

    public static class a_2 {

        /** Video size changed. */
        public static void h(a_2 dispatcher, o_2 size) {
        }

        /** Video decoder released (decoder name). */
        public static void f(a_2 dispatcher, String decoderName) {
        }

        /** Video codec error. */
        public static void a(a_2 dispatcher, Exception error) {
        }
    }
}
