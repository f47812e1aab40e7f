// Stand-in for an R8-merged library interface of the app's ObjectHolder with no member the app calls.
package y0;

public interface Component {
}
