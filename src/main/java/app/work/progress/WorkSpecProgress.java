package app.work.progress;

public final class WorkSpecProgress {
    public final String workSpecId;
    public final androidx.work.h_2 progress;

    /**
     * Both arguments pass the same check before they are stored.
     */
    public WorkSpecProgress(String workSpecId, androidx.work.h_2 progress) {
        wc.d_2.h(workSpecId, "workSpecId");
        wc.d_2.h(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
