// Stand-in for Facebook SDK com.facebook.AccessToken, with the field names the app's
// (obfuscated) copy uses: c is the expiry date.
package com.facebook;

import java.util.Collection;
import java.util.Date;

public final class AccessToken {
    public final String token;
    public final String applicationId;
    public final String userId;
    public final Collection<String> permissions;
    public final Collection<String> declinedPermissions;
    public final Collection<String> expiredPermissions;
    public final AccessTokenSource source;
    public final Date c;
    public final Date lastRefresh;
    public final Date dataAccessExpirationTime;
    public final String graphDomain;

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions,
                       Collection<String> declinedPermissions, Collection<String> expiredPermissions,
                       AccessTokenSource source, Date expirationTime, Date lastRefreshTime,
                       Date dataAccessExpirationTime, String graphDomain) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.source = source;
        this.c = expirationTime;
        this.lastRefresh = lastRefreshTime;
        this.dataAccessExpirationTime = dataAccessExpirationTime;
        this.graphDomain = graphDomain;
    }
}
