package ads;

/**
 * Events of one full-screen ad showing; adNetwork is the network number (1 AdMob, 2 Mintegral).
 */
public interface ShowCallback {
    void onAdShowed(int adNetwork);

    /**
     * Carries the error message, not the network number.
     */
    void onAdFailedToShow(String message);

    void onAdDismissed(int adNetwork);
}
