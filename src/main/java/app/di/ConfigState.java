package app.di;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's Remote Config state, made once by ServiceProvider.newInstanceFactory: the Remote
 * Config instance, looked up on first use, and the runnable that the running fetch calls when it
 * ends.
 */
public final class ConfigState {

    /**
     * Built on first get, so the lookup waits until something needs the client.
     */
    public final Lazy client = LazyKt.lazy(ServiceProvider.serviceLookup);

    public Runnable onFetched;
}
