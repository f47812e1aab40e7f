/*
 * Groups several unrelated helpers: static functions that rebuild an AccessToken from saved JSON,
 * read or test the current token, lazily create the shared AdConfigHolder, and fill an FpsDialog.
 * Instance methods open files as input streams, point media extractors and retrievers at an asset
 * file descriptor, and build model loaders. Only build reads the type field, choosing an
 * adapter-wrapped loader for type 4 and a Uri-to-InputStream loader otherwise.
 */
package app.ads;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.network.MultiUseAdapter;

import app.dialogs.FpsDialog;

import bitmap.MediaSourceInitializer;

import kotlin.jvm.functions.Function1;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.internal.k0_2;

import executor.ThrowableHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import model.load.ModelLoader;
import model.load.ModelLoaderAdapter;
import model.load.ModelLoaderFactory;
import model.load.ResourceFetcher;
import model.load.ResourceModelLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pool.PoolFactory;

import kotlin.jvm.internal.Intrinsics;

import tool.ToolMode;

public final class AdStorage implements ThrowableHandler, ModelLoaderFactory, ResourceFetcher, MediaSourceInitializer, PoolFactory {
    public int type;

    public AdStorage(int i) {
        this.type = i;
    }

    public static AccessToken accessTokenFromJson(JSONObject object) throws JSONException {
        // Accepts versions up to 1; a higher version throws FacebookException before any other
        // field is read.
        if (object.getInt("version") > 1) {
            throw new FacebookException("Unknown AccessToken serialization format.");
        }
        // Keys read with get methods are required and throw JSONException when missing;
        // expired_permissions, data_access_expiration_time and graph_domain are optional.
        String token = object.getString("token");
        long expiresAt = object.getLong("expires_at");
        // Times are epoch milliseconds, as Date(long) expects.
        Date expires = new Date(expiresAt);
        JSONArray permissionsArray = object.getJSONArray("permissions");
        JSONArray declinedPermissionsArray = object.getJSONArray("declined_permissions");
        JSONArray expiredPermissionsArray = object.optJSONArray("expired_permissions");
        long lastRefreshTime = object.getLong("last_refresh");
        Date lastRefresh = new Date(lastRefreshTime);
        String sourceName = object.getString("source");
        // valueOf throws IllegalArgumentException if the stored name matches no AccessTokenSource
        // constant.
        AccessTokenSource source = AccessTokenSource.valueOf(sourceName);
        String applicationId = object.getString("application_id");
        String userId = object.getString("user_id");
        // A missing data access expiry becomes 0, which yields a Date at the epoch.
        long dataAccessExpirationTime = object.optLong("data_access_expiration_time", 0L);
        Date dataAccessExpiration = new Date(dataAccessExpirationTime);
        String graphDomain = object.optString("graph_domain", null);
        ArrayList permissions = k0_2.B(permissionsArray);
        ArrayList declinedPermissions = k0_2.B(declinedPermissionsArray);
        // Records without expired_permissions get an empty list instead of null.
        ArrayList expiredPermissions = expiredPermissionsArray == null ? new ArrayList<>() : k0_2.B(expiredPermissionsArray);
        return new AccessToken(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expires, lastRefresh, dataAccessExpiration, graphDomain);
    }

    public static AccessToken getCurrentAccessToken() {
        return AccessTokenManager.Companion.getInstance().getCurrentAccessToken();
    }

    public static AdConfigHolder getConfigHolder(Context context) {
        // Created on the first call with that call's context; later calls return the same instance
        // and ignore their context.
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = new AdConfigHolder(context);
        }
        AdConfigHolder holder = AdConfigHolder.instance;
        Intrinsics.checkNotNull(holder);
        return holder;
    }

    public static boolean isCurrentAccessTokenActive() {
        AccessToken token = AccessTokenManager.Companion.getInstance().getCurrentAccessToken();
        // True only when a token exists and the current time is not after its expiry, so a token
        // expiring at this exact millisecond still counts as active.
        return token != null && !new Date().after(token.getExpires());
    }

    public static FpsDialog newFpsDialog(List animationList, int selectedIndex, ToolMode toolMode, List items, Function1 callback) {
        FpsDialog dialog = new FpsDialog();
        dialog.animationList = animationList;
        dialog.selectedIndex = selectedIndex;
        dialog.callback = callback;
        dialog.toolMode = toolMode;
        dialog.items = items;
        return dialog;
    }

    @Override
    public final Object createEmptyList() {
        // Returns a fresh ArrayList on each call, so callers do not share the list.
        return new ArrayList();
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Throwables passed here are discarded.
     */
    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final void setDataSource(MediaExtractor mediaExtractor, Object data) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) data;
        // Passing the start offset and length limits reading to the asset's own region of the
        // descriptor rather than the whole underlying file.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) data;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory modelData) {
        switch (this.type) {
            case 4:
                // Type 4 wraps an adapter built from this object; the no-argument constructor sets
                // type 7, so such instances take the branch below.
                return new ModelLoaderAdapter(new MultiUseAdapter(this, 13), 0);
            default:
                // Delegates to whatever loader the factory provides for Uri to InputStream.
                return new ResourceModelLoader(modelData.build(Uri.class, InputStream.class), 0);
        }
    }

    @Override
    public final void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    public AdStorage() {
        this(7);
    }
}
