// Stand-in for a brush renderer of the R8-merged drawing helper (R8-renamed).
package drawing;

public class PathRenderer implements render.Renderer {
    public void drawSegment(android.graphics.Canvas canvas, float[] start, float x, float y) {
    }
    public void drawDot(android.graphics.Canvas canvas, float x, float y) {
    }
}
