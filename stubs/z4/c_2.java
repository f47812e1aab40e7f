// Stand-in for an R8-renamed ad object of the merged Editor (kind 3).
package z4;

public class c_2 {
}
