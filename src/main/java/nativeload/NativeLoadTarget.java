package nativeload;

/**
 * Told when an ad requested for it cannot be loaded.
 */
public interface NativeLoadTarget {
    /**
     * error is the Exception itself, not a message string.
     */
    void onError(Exception error);
}
