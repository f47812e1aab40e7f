// Stand-in for an R8-renamed runtime holder: the host whose handler runs animations.
package app.runtime;

public class AppRuntime {
    public static app.runtime.AppRuntime instance = new app.runtime.AppRuntime();
    public Host host;
    public interface Host { android.os.Handler getHandler(); }
}
