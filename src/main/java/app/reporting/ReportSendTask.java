/*
 * Deferred action that, only when its flag is set, builds a ReportCallable from the reporter and
 * settings and queues it on the reporter's own executor, together with that executor and a fresh
 * TaskCompletionSource. With the flag cleared it does nothing, and in both cases it returns null.
 */
package app.reporting;

import androidx.emoji2.text.m_2;

import crashreport.ReportCallable;
import crashreport.ReportCore;
import crashreport.TaskUtils;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.task.SettingsProvider;

/**
 * When enabled, runs a report action on the core's executor.
 */
public final class ReportSendTask implements Callable {
    public final boolean sendReports;
    public final ReportCore reporter;
    public final SettingsProvider settingsProvider;

    public ReportSendTask(boolean sendReports, ReportCore reporter, SettingsProvider settingsProvider) {
        this.sendReports = sendReports;
        this.reporter = reporter;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object call() {
        // The flag is fixed at construction, so a given instance either always queues the report
        // work or never does.
        if (sendReports) {
            ReportCore core = reporter;
            SettingsProvider settings = settingsProvider;
            ReportCallable callback = new ReportCallable(2, core, settings);
            ExecutorService executor = TaskUtils.executor;
            TaskCompletionSource tcs = new TaskCompletionSource();
            Executor reportExecutor = core.executor;
            // The work is handed off rather than run here, so call() returns before the report
            // action finishes and reports no outcome to its caller.
            reportExecutor.execute(new m_2(callback, reportExecutor, tcs, 19));
            tcs.getTask();
        }
        return null;
    }
}
