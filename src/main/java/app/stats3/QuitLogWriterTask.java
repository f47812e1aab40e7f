/*
 * Runnable task that asks a given LogWriterThread to wind down by sending it message code 2.
 */
package app.stats3;

import logwriter.LogWriterThread;

import tasks.Task2;

public final class QuitLogWriterTask extends Task2 {

    public final LogWriterThread logWriterThread;

    public QuitLogWriterTask(LogWriterThread logWriterThread) {
        this.logWriterThread = logWriterThread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LogWriterThread logWriterThread = this.logWriterThread;
        if (logWriterThread != null) {
            // A null thread turns the task into a no-op instead of a failure.
            logWriterThread.sendMessage(2);
        }
    }
}
