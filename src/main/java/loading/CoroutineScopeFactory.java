package loading;

/**
 * Whether the loading screen (com.screen.LoadingActivity, request code 1001) was opened before a
 * full-screen ad and still waits to be finished.
 */
public final class CoroutineScopeFactory {
    /**
     * One flag shared by the whole process; it starts false.
     */
    public static boolean finishPending;

    private CoroutineScopeFactory() {
    }
}
