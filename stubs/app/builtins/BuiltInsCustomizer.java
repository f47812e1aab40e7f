// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer (R8-renamed).
package app.builtins;

public class BuiltInsCustomizer {
    public Object builtInsModule;
    public app.storage.StorageManager storageManager;
    public kotlin.jvm.functions.Function0 settingsComputation;
    public BuiltInsCustomizer(Object builtInsModule, app.storage.StorageManager storageManager, kotlin.jvm.functions.Function0 settingsComputation) {
        this.builtInsModule = builtInsModule;
        this.storageManager = storageManager;
        this.settingsComputation = settingsComputation;
    }
    /**
     * Ignores settingsComputation, a fresh Settings each call; kotlin-reflect computes once,
     * lazily.
     */
    public Settings getSettings() { return new Settings(); }
    public static class Settings { public app.builtins.ModuleDescriptor ownerModuleDescriptor = new app.builtins.ModuleDescriptor(); }
}
