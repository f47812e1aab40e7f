// Stand-in for androidx.core AppOpsManagerCompat.Api29Impl (package-private, R8-renamed: c
// getSystemService, a checkOpNoThrow, b getOpPackageName).
package androidx.core.app;

public class n_2 {
    public static android.app.AppOpsManager c(android.content.Context context) { return context.getSystemService(android.app.AppOpsManager.class); }
    public static int a(android.app.AppOpsManager manager, String op, int uid, String packageName) { return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName); }
    public static String b(android.content.Context context) { return context.getOpPackageName(); }
}
