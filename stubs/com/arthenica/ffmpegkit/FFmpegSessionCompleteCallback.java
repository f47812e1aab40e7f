// Stand-in for com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback (FFmpegKit, which no registry
// serves): told when a session has run.
package com.arthenica.ffmpegkit;

import session.ExecutionSession;

public interface FFmpegSessionCompleteCallback {
    void apply(ExecutionSession session);
}
