// Stand-in for androidx.core AppOpsManagerCompat.Api23Impl (package-private, R8-renamed: d
// permissionToOp, a getSystemService, c noteProxyOpNoThrow).
package androidx.core.app;

public class m_2 {
    public static String d(String permission) { return android.app.AppOpsManager.permissionToOp(permission); }
    public static <T> T a(android.content.Context context, Class<T> type) { return context.getSystemService(type); }
    public static int c(android.app.AppOpsManager manager, String op, String packageName) { return manager.noteProxyOpNoThrow(op, packageName); }
}
