// Stand-in for androidx.core's ActivityRecreator (d/e = the performStopActivity methods found by reflection), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package androidx.core.app;

public class l_2 {
    public static java.lang.reflect.Method d;
    public static java.lang.reflect.Method e;
}
