// Stand-in for Facebook SDK com.facebook.AccessTokenManager, with the names the app's
// (obfuscated) copy uses: f is the companion, c the current access token (none here), g the shared
// instance as ParcelFileDescriptorFetcher creates it.
package com.facebook;

public final class AccessTokenManager {
    public static final Companion f = new Companion();
    private static AccessTokenManager instance;

    public static AccessTokenManager g;

    public AccessToken c;

    public AccessTokenManager() {
    }

    public AccessTokenManager(androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager, AccessTokenCache cache) {
    }

    public static final class Companion {
        public synchronized AccessTokenManager getInstance() {
            if (instance == null) {
                instance = new AccessTokenManager();
            }
            return instance;
        }
    }
}
