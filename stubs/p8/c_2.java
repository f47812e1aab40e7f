// Stand-in for an obfuscated SDK error-details value (p8.c_2) used by AdHelper.buildErrorPairs:
// c is the error code.
package p8;

public class c_2 {
    public int c;
}
