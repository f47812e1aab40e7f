// Stand-in for WorkManager's ConstraintListener (R8-renamed).
package app.constraints;

public interface ConstraintListener {
}
