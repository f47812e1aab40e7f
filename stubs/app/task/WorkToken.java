// Stand-in for WorkManager's StartStopToken (R8-renamed).
package app.task;

public class WorkToken {
}
