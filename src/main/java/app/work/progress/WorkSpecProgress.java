/*
 * Immutable pairing of a work spec id with its progress Data. Both arguments are checked at
 * construction, so a null argument throws immediately.
 */
package app.work.progress;

public final class WorkSpecProgress {
    public final String workSpecId;
    public final androidx.work.Data progress;

    public WorkSpecProgress(String workSpecId, androidx.work.Data progress) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
