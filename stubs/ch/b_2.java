// Stand-in for the video trimmer library's trim options (JitPack-only com.gowtham.library, seen by
// its callers as ch.b_2, i.e. TrimVideoOptions); sent to ActVideoTrimmer as JSON.
package ch;

public class b_2 {
    /** Trim type; 4 is "between a minimum and a maximum duration", 0 is unset. */
    public int a;
    /** A display flag of the trimmer's screen; the stand-in does not use it. */
    public boolean b;
    /** Minimum and maximum duration in seconds, for trim type 4. */
    public long[] c;
}
