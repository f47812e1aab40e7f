// Stand-in for the video trimmer library's FFmpeg completion callback (JitPack-only
// com.gowtham.library, seen by its callers as trimmer.TrimCompleteCallback): ends ActVideoTrimmer
// with the trimmed file's path.
package trimmer;

import android.app.Activity;
import android.content.Intent;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.gowtham.library.ui.ActVideoTrimmer;

import session.ExecutionSession;

public class TrimCompleteCallback implements FFmpegSessionCompleteCallback {
    public final ActVideoTrimmer activity;

    public TrimCompleteCallback(ActVideoTrimmer activity) {
        this.activity = activity;
    }

    /** Success returns the output path, a cancel only closes the progress dialog, a failure returns "". */
    @Override
    public void apply(ExecutionSession session) {
        int code = session.getReturnCode() == null ? ReturnCode.ERROR : session.getReturnCode().getValue();
        activity.runOnUiThread(() -> {
            if (activity.l.isShowing()) activity.l.dismiss();
            if (code == ReturnCode.CANCEL) return;
            Intent intent = new Intent();
            intent.putExtra(ActVideoTrimmer.TRIMMED_VIDEO_PATH, code == ReturnCode.SUCCESS ? activity.C : "");
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }
}
