// Stand-in for WorkManager's ConstraintController (R8-renamed: its tracker).
package app.constraints;

public class ConstraintController {
    public Tracker tracker = new Tracker();
    public static class Tracker { public final Object lock = new Object(); public final java.util.Set listeners = new java.util.LinkedHashSet(); public void stopTracking() { } }
}
