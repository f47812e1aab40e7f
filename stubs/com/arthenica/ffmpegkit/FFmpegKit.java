// Stand-in for com.arthenica.ffmpegkit.FFmpegKit (FFmpegKit, which no registry serves): runs a
// command on a background thread, then tells the session's callback.
package com.arthenica.ffmpegkit;

import session.ExecutionSession;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static ExecutionSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback callback) {
        ExecutionSession session = new ExecutionSession(arguments, callback);
        FFmpegKitConfig.EXECUTOR.execute(() -> {
            FFmpegKitConfig.b(session);
            if (callback != null) callback.apply(session);
            if (FFmpegKitConfig.a_5 != null) FFmpegKitConfig.a_5.apply(session);
        });
        return session;
    }
}
