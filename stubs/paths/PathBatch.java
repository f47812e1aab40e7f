// Stand-in for a batch of stroke points of the R8-merged drawing helper (R8-renamed).
package paths;

public class PathBatch {
    public int action;
    public int count;
    public Object points;
}
