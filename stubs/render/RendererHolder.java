// Stand-in for the renderer host interface of the R8-merged drawing helper (R8-renamed).
package render;

public interface RendererHolder {
    void attachRenderer(render.Renderer renderer);
    void drawPath(paths.PathBatch batch);
    void drawOverlay(android.graphics.Canvas canvas);
}
