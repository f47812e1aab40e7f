// Stand-in for com.google.firebase.concurrent.DirectExecutor (firebase-common, not served): runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
