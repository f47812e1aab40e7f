// Stand-in for androidx.core's FontsContractCompat.FontInfo (R8-renamed fields).
package fontprovider;

public class FontInfo {
    public int weight;
    public boolean italic;
}
