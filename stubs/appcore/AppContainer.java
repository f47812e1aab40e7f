// Stand-in for com.google.firebase.FirebaseApp (not served): the default app and the components it hands out.
package appcore;

import remoteconfig.ConfigComponent;

public final class AppContainer {

    private static AppContainer defaultInstance;

    private ConfigComponent configComponent;

    public static synchronized AppContainer getDefaultInstance() {
        // Created on first use; FirebaseApp throws until initialized.
        if (defaultInstance == null) {
            defaultInstance = new AppContainer();
        }
        return defaultInstance;
    }

    /** Only the Remote Config component is registered here. */
    public synchronized Object getComponent(Class<?> type) {
        if (type != ConfigComponent.class) {
            throw new IllegalArgumentException("No component registered for " + type.getName());
        }
        if (configComponent == null) {
            configComponent = new ConfigComponent();
        }
        return configComponent;
    }
}
