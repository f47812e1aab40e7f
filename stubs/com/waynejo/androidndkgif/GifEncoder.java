// Stand-in for com.waynejo.androidndkgif.GifEncoder (JitPack-only, native GIF encoder): hands the
// frames on to the pure-Java com.madgag.gif.fmsware.AnimatedGifEncoder (com.madgag:animated-gif-lib).
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

import com.madgag.gif.fmsware.AnimatedGifEncoder;

import java.awt.image.BufferedImage;

public class GifEncoder {
    private AnimatedGifEncoder encoder;
    private int width;
    private int height;

    /**
     * Starts a looping GIF of width x height at path. mode is the encoding kind the callers pass
     * (2 normal, 3 high quality); it picks the colour quantiser's sampling.
     */
    public void init(int width, int height, String path, int mode) {
        this.width = width;
        this.height = height;
        encoder = new AnimatedGifEncoder();
        encoder.setRepeat(0);
        encoder.setQuality(mode >= 3 ? 5 : 10);
        encoder.setSize(width, height);
        if (!encoder.start(path)) throw new IllegalStateException("Cannot write GIF to " + path);
    }

    public void c(int width, int height, String path, int mode) {
        init(width, height, path, mode);
    }

    /** Adds bitmap (scaled to the GIF's size, laid over white) shown for delayMs milliseconds. */
    public void encodeFrame(Bitmap bitmap, int delayMs) {
        Bitmap frame = bitmap.getWidth() == width && bitmap.getHeight() == height
                ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int n = 0; n < pixels.length; n++) pixels[n] = overWhite(pixels[n]);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        encoder.setDelay(delayMs);
        encoder.addFrame(image);
    }

    public void b(Bitmap bitmap, int delayMs) {
        encodeFrame(bitmap, delayMs);
    }

    /** Finishes and closes the file. */
    public void close() {
        if (encoder != null) encoder.finish();
        encoder = null;
    }

    public void a() {
        close();
    }

    private static int overWhite(int argb) {
        int alpha = argb >>> 24;
        if (alpha == 255) return argb;
        int r = ((argb >> 16) & 0xff) * alpha / 255 + 255 - alpha;
        int g = ((argb >> 8) & 0xff) * alpha / 255 + 255 - alpha;
        int b = (argb & 0xff) * alpha / 255 + 255 - alpha;
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }
}
