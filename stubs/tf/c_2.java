// Stand-in for an R8-renamed value of the merged TypedHolder (kind 16).
package tf;

public class c_2 {
}
