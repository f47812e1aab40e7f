// Stand-in for a renderer of the R8-merged drawing helper (R8-renamed).
package render;

public interface Renderer {
}
