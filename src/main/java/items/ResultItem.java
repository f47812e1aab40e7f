package items;

/**
 * One result whose flag and count a results.ResultHandler reads.
 */
public class ResultItem {

    /**
     * Starts false, and count starts at 0, until something sets them.
     */
    public boolean flag;

    public int count;
}
