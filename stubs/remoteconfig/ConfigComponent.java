// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (not served): builds the default
// Remote Config instance, whose defaults are the app's res/xml/remote_config_defaults.xml.
package remoteconfig;

import android.content.Context;

import com.evnelia.animation.MainApplication;
import com.evnelia.animation.R;

public final class ConfigComponent {

    private RemoteConfigClient defaultClient;

    public synchronized RemoteConfigClient getDefaultClient() {
        if (defaultClient == null) {
            Context context = MainApplication.appContext != null ? MainApplication.appContext : MainApplication.instance;
            defaultClient = new RemoteConfigClient(context, R.xml.remote_config_defaults);
        }
        return defaultClient;
    }
}
