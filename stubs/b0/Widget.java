// Stand-in for ConstraintLayout solver's ConstraintWidget as the R8-merged measurer reads it
// (behaviours as ints).
package b0;

public class Widget {
    public int[] listDimensionBehaviors = new int[2];
    public float dimensionRatio;
    public int[] resolvedMatchConstraintDefault = new int[2];
    public boolean hasBaseline;
    public int width;
    public int height;
    public int baselineDistance;
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setBaselineDistance(int distance) { baselineDistance = distance; }
}
