// Stand-in for an R8-merged holder of the app's merged Editor (kind 5: the sensor orientation
// helper's state).
package androidx.activity.result;

public class h_2 {
}
