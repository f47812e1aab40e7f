// Stand-in for a Firebase lambda group (not served); type 21 is the fetch step that drops the fetch
// response before activation (unused -> Tasks.forResult(null)).
package handlers;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskHandler implements SuccessContinuation<Object, Void> {

    public final int type;

    public TaskHandler(int type) {
        this.type = type;
    }

    @Override
    public Task<Void> then(Object unused) {
        return Tasks.forResult(null);
    }
}
