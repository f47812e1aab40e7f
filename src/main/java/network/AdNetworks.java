package network;

/**
 * Names of the ad networks a unit's "network" field can give: 1 AdMob, 2 Mintegral, 3 the app's
 * own cross-promotion (NativeAppRecommender). Compared ignoring case.
 */
public final class AdNetworks {
    public static final int ADMOB = 1;
    public static final int MINTEGRAL = 2;
    public static final int RECOMMENDATION = 3;

    private AdNetworks() {
    }

    /**
     * Only 1, 2 and 3 have names. Any other value throws IllegalArgumentException, for example
     * "network 4".
     */
    public static String nameOf(int network) {
        switch (network) {
            case ADMOB:
                return "Admob";
            case MINTEGRAL:
                return "Mintegral";
            case RECOMMENDATION:
                return "Recommendation";
            default:
                throw new IllegalArgumentException("network " + network);
        }
    }
}
