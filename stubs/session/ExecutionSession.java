// Stand-in for FFmpegKit's session (com.arthenica.ffmpegkit.FFmpegSession; FFmpegKit is served by no
// registry; seen by its callers as session.ExecutionSession): one command, its callback and its
// return code.
package session;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

public class ExecutionSession {
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private ReturnCode returnCode;

    public ExecutionSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
    }

    public String[] getArguments() {
        return arguments;
    }

    public FFmpegSessionCompleteCallback getCompleteCallback() {
        return completeCallback;
    }

    /** Null until the session has run. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }
}
