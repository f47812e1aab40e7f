// Stand-in for androidx.core's FontsContractCompat StyleExtractor (R8-renamed).
package graphics;

public interface StyleExtractor {
    int getWeight(Object font);
    boolean isItalic(Object font);
}
