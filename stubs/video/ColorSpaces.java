// Stand-in for ExoPlayer's ColorInfo.isoColorPrimariesToColorSpace (R8-renamed).
package video;

public class ColorSpaces {
    public static int fromIsoPrimaries(int primaries) { switch (primaries) { case 1: return 1; case 4: case 5: case 6: case 7: return 2; case 9: return 6; default: return -1; } }
}
