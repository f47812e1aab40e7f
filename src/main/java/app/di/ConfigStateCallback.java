package app.di;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a fetch ends, whether it succeeded or failed: the stored runnable runs once, unless the
 * success listener already ran it.
 */
public final class ConfigStateCallback implements OnCompleteListener {

    public final ConfigState state;

    public ConfigStateCallback(ConfigState state) {
        this.state = state;
    }

    @Override
    public void onComplete(Task task) {
        // Cleared before running, so a later completion or the success listener finds null. The
        // runnable runs at most once.
        Runnable onFetched = state.onFetched;
        state.onFetched = null;
        if (onFetched != null) {
            onFetched.run();
        }
    }
}
