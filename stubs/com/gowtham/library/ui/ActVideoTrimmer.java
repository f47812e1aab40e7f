// Stand-in for com.gowtham.library.ui.ActVideoTrimmer (JitPack-only video trimmer screen): takes the
// video in extra trim_video_uri (options as JSON in trim_video_option) through FFmpegKit into a file
// of its own and returns that file's path in extra trimmed_video_path.
package com.gowtham.library.ui;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ch.b_2;
import trimmer.TrimCompleteCallback;

/**
 * Unlike the library screen, which shows the video and lets the user pick the range, this stub
 * starts FFmpeg at once from onCreate with no trimming UI.
 */
public class ActVideoTrimmer extends Activity {
    public static final String TRIM_VIDEO_URI = "trim_video_uri";
    public static final String TRIM_VIDEO_OPTION = "trim_video_option";
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";
    /** Log tag. */
    public static final String K = "ActVideoTrimmer";

    /** Progress dialog shown while FFmpeg runs. */
    public Dialog l;
    /** Path of the output file. */
    public String C;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        String uri = getIntent().getStringExtra(TRIM_VIDEO_URI);
        if (uri == null || uri.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String json = getIntent().getStringExtra(TRIM_VIDEO_OPTION);
        b_2 options = json == null ? new b_2() : new Gson().fromJson(json, b_2.class);

        C = new File(getCacheDir(), "trimmed_video_" + System.currentTimeMillis() + ".mp4").getPath();
        l = new Dialog(this);
        l.setContentView(new ProgressBar(this));
        l.setCancelable(false);
        l.show();

        Uri source = Uri.parse(uri);
        String input = source.getScheme() == null || "file".equals(source.getScheme())
                ? source.getPath() : FFmpegKitConfig.getSafParameterForRead(this, source);
        List<String> command = new ArrayList<>();
        command.add("-y");
        command.add("-i");
        command.add(input);
        if (options.a == 4 && options.c != null && options.c.length > 1) {
            command.add("-t");
            command.add(String.valueOf(options.c[1]));
        }
        command.add("-c");
        command.add("copy");
        command.add(C);
        FFmpegKit.executeWithArgumentsAsync(command.toArray(new String[0]), new TrimCompleteCallback(this));
    }
}
