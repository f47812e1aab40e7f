// Stand-in for the DrawingView library's on-draw listener (JitPack-only com.raed.drawingview,
// seen by its callers as oi.g_2): told after each finished stroke or fill.
package oi;

public interface g_2 {
    void onDraw();
}
