/*
 * Builds two go.a_2 instances once, during class initialization, each created with false and
 * handed to a KoinModules module (servicesModule first, then viewModelsModule), and exposes them
 * as static fields.
 */
package app.connectivity;

public abstract class SharedConfig {
    public static final go.a_2 primaryConfig;
    public static final go.a_2 secondaryConfig;

    static {
        KoinModules servicesModule = KoinModules.servicesModule;
        go.a_2 primary = new go.a_2(false);
        servicesModule.invoke(primary);
        primaryConfig = primary;
        KoinModules viewModelsModule = KoinModules.viewModelsModule;
        go.a_2 secondary = new go.a_2(false);
        viewModelsModule.invoke(secondary);
        secondaryConfig = secondary;
    }
}
