package ads;

/**
 * Result of one full-screen ad load: the loaded ad, or the error message.
 */
public interface AdLoadCallback {
    /**
     * The loaded ad, ready for show().
     */
    void onAdLoaded(AdLoader ad);

    void onAdFailedToLoad(String error);
}
