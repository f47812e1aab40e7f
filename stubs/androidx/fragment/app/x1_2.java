// Stand-in for androidx.fragment's internal special-effects operation (R8 name x1_2), which
// app/core/DispatchRunnable.kt (kind 2) only names in its log line.
package androidx.fragment.app;

public class x1_2 {
}
