// Stand-in for PermissionX's InvisibleFragment as the R8-merged lambda reads it (pb the builder,
// task the chain).
package app.permission;

public class PermissionFragment extends androidx.fragment.app.Fragment {
    public Builder pb = new Builder();
    public Task task = new Task();
    public boolean isBuilderAttached() { return false; }
    public static class Builder { public java.util.Set<String> grantedPermissions = new java.util.LinkedHashSet<>(); public java.util.Set<String> deniedPermissions = new java.util.LinkedHashSet<>(); public java.util.Set<String> permanentDeniedPermissions = new java.util.LinkedHashSet<>(); public java.util.Set<String> requestedPermissions = new java.util.LinkedHashSet<>(); public java.util.Set<String> forwardPermissions = new java.util.LinkedHashSet<>(); public Object explainReasonCallback; public Object forwardToSettingsCallback; public boolean showDialogCalled; }
    /**
     * finish() does nothing here, whereas PermissionX's task finish hands over to the next task in
     * the chain or ends the request.
     */
    public static class Task { public com.permissionx.guolindev.request.ExplainScope explainScope; public com.permissionx.guolindev.request.ForwardScope forwardScope; public void finish() { } }
}
