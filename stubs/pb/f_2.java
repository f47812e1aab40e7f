// Stand-in for ExoPlayer's DrmSessionEventListener (R8-renamed).
package pb;

public class f_2 {
}
