package results;

/**
 * Reads the style of a result item: whether it is flagged and its count (a font entry's italic
 * flag and weight, in the copies of androidx.core's style extractor).
 */
public interface ResultHandler {

    /**
     * Both methods take the item as Object, so implementations cast it.
     */
    boolean isFlagged(Object item);

    int getCount(Object item);
}
