// Stand-in for ExoPlayer's DrmSession as the R8-merged adapter holds it (R8-renamed).
package com.google.android.exoplayer2.drm;

public class b_2 {
}
