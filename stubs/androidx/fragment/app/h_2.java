// Stand-in for androidx.fragment's internal special-effect completion step (R8 name h_2), whose
// a() completes the effect, as app/core/DispatchRunnable.kt (kind 2) runs it.
package androidx.fragment.app;

public interface h_2 {
    void a();
}
