// Stand-in for PermissionX's ForwardScope (R8-renamed).
package progress;

public class SettingsScope {
}
