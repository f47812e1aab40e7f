// Stand-in for WorkManager's Processor as the R8-merged task starts work (R8-renamed).
package app.task;

public interface Processor {
    void start(app.task.WorkToken token, app.core.ObjectHolder runtimeExtras);
}
