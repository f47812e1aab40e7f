// Stand-in for com.arthenica.ffmpegkit.FFmpegKitConfig (FFmpegKit, which no registry serves):
// runs a session. The only effect the app asks of FFmpeg is taking a picked video through the
// trimmer, so running a command copies its "-i" input to its output (the last argument).
package com.arthenica.ffmpegkit;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import session.ExecutionSession;

public final class FFmpegKitConfig {
    /** Callback told after every session's own one; none unless set. */
    public static FFmpegSessionCompleteCallback a_5;

    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ffmpeg-kit");
        t.setDaemon(true);
        return t;
    });

    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Map<String, Uri> SAF_URIS = new ConcurrentHashMap<>();
    private static ContentResolver resolver;

    private FFmpegKitConfig() {
    }

    /** A name for a content Uri that a command can take as input ("saf:N"). */
    public static String getSafParameterForRead(Context context, Uri uri) {
        resolver = context.getApplicationContext().getContentResolver();
        String name = "saf:" + NEXT_ID.incrementAndGet();
        SAF_URIS.put(name, uri);
        return name;
    }

    /** Runs the session's command and records its return code. */
    public static void b(ExecutionSession session) {
        if (session == null) return;
        String[] args = session.getArguments();
        String input = null;
        // Only the last -i is kept, so a command with several inputs copies just that one; FFmpeg
        // itself reads every input.
        for (int n = 0; n + 1 < args.length; n++) {
            if ("-i".equals(args[n])) input = args[n + 1];
        }
        String output = args.length > 0 ? args[args.length - 1] : null;
        if (input == null || output == null || output.equals(input)) {
            session.setReturnCode(new ReturnCode(ReturnCode.ERROR));
            return;
        }
        File outFile = new File(output);
        if (outFile.getParentFile() != null) outFile.getParentFile().mkdirs();
        try (InputStream in = open(input); OutputStream out = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            session.setReturnCode(new ReturnCode(ReturnCode.SUCCESS));
        } catch (IOException | RuntimeException e) {
            Log.e("ffmpeg-kit", "Command failed", e);
            session.setReturnCode(new ReturnCode(ReturnCode.ERROR));
        }
    }

    private static InputStream open(String input) throws IOException {
        Uri uri = SAF_URIS.remove(input);
        if (uri != null) {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) throw new IOException("Cannot open " + uri);
            return in;
        }
        return new FileInputStream(input);
    }
}
