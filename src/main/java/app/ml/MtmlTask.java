/*
 * Two task kinds, each mapped by ordinal to a rule name and a display name. For example,
 * MTML_APP_EVENT_PREDICTION gives "app_event_pred" and "MTML_APP_EVENT_PRED".
 */
package app.ml;

public enum MtmlTask {
    MTML_INTEGRITY_DETECT,
    MTML_APP_EVENT_PREDICTION;

    public final String getRuleName() {
        int ordinal = ordinal();
        String ruleName;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Cannot be reached with two constants; a third constant without a branch here
                // would make both getters throw.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            ruleName = "app_event_pred";
        } else {
            ruleName = "integrity_detect";
        }
        return ruleName;
    }

    public final String getDisplayName() {
        int ordinal = ordinal();
        String displayName;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            displayName = "MTML_APP_EVENT_PRED";
        } else {
            displayName = "MTML_INTEGRITY_DETECT";
        }
        return displayName;
    }

    MtmlTask() {}
}
