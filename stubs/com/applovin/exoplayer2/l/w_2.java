// Stand-in for AppLovin SDK's shaded ExoPlayer ListenerSet (R8 names l.w_2 / b_2), as
// app/core/DispatchRunnable.kt calls it; the SDK is not in this build.
package com.applovin.exoplayer2.l;

public class w_2 {

    /** One queued listener event. */
    public static class b_2 {
    }

    /** Sends the queued event to the listeners. */
    public static void a(w_2 listeners, b_2 event) {
    }
}
