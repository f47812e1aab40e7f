package reward;

/**
 * The reward the user earned while a rewarded ad was on screen.
 */
public final class RewardOutcome {
    /**
     * Both fields are final, so an outcome never changes once it is built.
     */
    public final String type;
    public final int amount;

    public RewardOutcome(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
