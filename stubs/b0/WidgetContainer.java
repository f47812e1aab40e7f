// Stand-in for ConstraintLayout solver's ConstraintWidgetContainer as the R8-merged measurer uses it.
package b0;

public class WidgetContainer extends b0.Widget {
    public int minWidth;
    public int minHeight;
    public int pass;
    public java.util.ArrayList children = new java.util.ArrayList();
    public Graph dependencyGraph = new Graph();
    /**
     * Empty here; ConstraintWidgetContainer solves and positions its children.
     */
    public void layout() {
    }
    public static class Graph { public boolean needBuildGraph; }
}
