// Stand-in for AppLovin SDK's shaded ExoPlayer audio event dispatcher (R8 names b.g_2 / a_2), as
// app/core/DispatchRunnable.kt calls it; the SDK is not in this build, so no listener is told.
package com.applovin.exoplayer2.b;

public class g_2 {

    public static class a_2 {

        /** Audio decoder released (decoder name). */
        public static void g(a_2 dispatcher, String decoderName) {
        }
    }
}
