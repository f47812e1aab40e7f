/*
 * Opens files read-only as ParcelFileDescriptor, points media extractors and retrievers at that
 * descriptor, closes it, and builds model loaders chosen by type. It also converts AdUnitItem
 * lists to JSON and obtains an AccessTokenManager, building one when none exists. Its disk-cache,
 * lifecycle, decode and pool-reset methods do nothing, except addListener, which starts each
 * listener at once. get always returns null, so any cache lookup through this object misses.
 */
package app.ads;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.media.MultiTypeAdapter;

import bitmap.DecodeListener;
import bitmap.MediaSourceInitializer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.facebook.AccessTokenCache;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;

import diskcache.DiskCacheStore;

import engine.CacheWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import load.Key;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import model.load.ModelLoader;
import model.load.ModelLoaderAdapter;
import model.load.ModelLoaderFactory;
import model.load.ResourceFetcher;
import model.load.ResourceModelLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pool.PoolResetter;

import recycle.BitmapRecycler;

public final class ParcelFileDescriptorFetcher implements DiskCacheStore, ModelLoaderFactory, ResourceFetcher, DecodeListener,
      MediaSourceInitializer, Lifecycle, com.bumptech.glide.manager.e_2, PoolResetter {
   public int type;

   public ParcelFileDescriptorFetcher(int type) {
      this.type = type;
   }

   public static JSONArray toJsonArray(List list) {
      // An empty list yields null rather than an empty array, while a non-empty list whose entries
      // are all null yields an empty array.
      if (list.isEmpty()) {
         return null;
      }
      JSONArray array = new JSONArray();
      int size = list.size();
      for (int i = 0; i < size; i++) {
         // Each element is cast to AdUnitItem, so an element of another type throws
         // ClassCastException.
         AdUnitItem item = (AdUnitItem) list.get(i);
         JSONObject object;
         if (item != null) {
            try {
               object = new JSONObject();
               // Keys are snake_case: unit_id comes from adUnit and network from adNetwork. A
               // JSONException drops just this item.
               object.put("unit_id", item.adUnit);
               object.put("network", item.adNetwork);
               object.put("enable", item.enable);
               object.put("position", item.position);
               object.put("collapsible", item.collapsible);
               object.put("show_direct", item.showDirect);
               object.put("ad_size", item.adSize);
               object.put("placement_id", item.placementId);
            } catch (JSONException e) {
               e.printStackTrace();
               object = null;
            }
         } else {
            object = null;
         }
         // Null items and failed items are skipped, so for [item, null] the array holds one
         // object.
         if (object != null) {
            array.put(object);
         }
      }
      return array;
   }

   @Override
   public final Class getDataClass() {
      return ParcelFileDescriptor.class;
   }

   @Override
   public final void close(Object data) throws IOException {
      ((ParcelFileDescriptor) data).close();
   }

   @Override
   public final void removeListener(LifecycleListener listener) {
   }

   @Override
   public final void clear() {
   }

   @Override
   public final void onDecodeComplete(Bitmap bitmap, BitmapRecycler recycler) {
   }

   @Override
   public final void reset(Object data) {
   }

   @Override
   public final File get(Key key) {
      // Always a miss; put discards its writer, so nothing is stored.
      return null;
   }

   @Override
   public final void put(Key key, CacheWriter writer) {
   }

   @Override
   public final void addListener(LifecycleListener listener) {
      // The listener is started on registration, and removeListener does nothing, so it is never
      // stopped through this object.
      listener.onStart();
   }

   @Override
   public final Object openStream(File file) throws FileNotFoundException {
      // Opened in read-only mode; a missing file throws FileNotFoundException.
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
   }

   @Override
   public final void setDataSource(MediaExtractor extractor, Object data) throws IOException {
      extractor.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
   }

   @Override
   public final void onObtainBounds() {
   }

   @Override
   public final void setRetrieverSource(MediaMetadataRetriever retriever, Object data) {
      retriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
   }

   public final AccessTokenManager getInstance() {
      AccessTokenManager instance = AccessTokenManager.Companion.getInstance();
      // Fast path without locking. Only when the companion has no instance does it re-check under
      // this object's lock and build a manager from a LocalBroadcastManager and a new
      // AccessTokenCache.
      if (instance == null) {
         AccessTokenManager created;
         synchronized (this) {
            created = AccessTokenManager.Companion.getInstance();
            if (created == null) {
               LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
               AccessTokenCache cache = new AccessTokenCache();
               created = new AccessTokenManager(broadcastManager, cache);
            }
         }
         // The manager built here is returned directly; this method does not store it.
         return created;
      }
      return instance;
   }

   @Override
   public final ModelLoader build(MultiModelLoaderFactory factory) {
      switch (this.type) {
         case 4:
            // Type 4 wraps an adapter built from this object; all other types ask the factory for
            // a Uri-to-ParcelFileDescriptor loader.
            return new ModelLoaderAdapter(new MultiTypeAdapter(this, 18), 0);
         default:
            return new ResourceModelLoader(factory.build(Uri.class, ParcelFileDescriptor.class), 0);
      }
   }

   public ParcelFileDescriptorFetcher(int type, int variant) {
      // The second argument is ignored and the type is normalized first, e.g. (4, x) becomes type
      // 0 and so builds the factory loader, while (20, x) keeps type 20.
      this(normalizeType(type));
   }

   // Only type 1 and types 13 to 29 are kept; anything else falls back to 0.
   private static int normalizeType(int type) {
      return type != 1 && (type < 13 || type > 29) ? 0 : type;
   }
}
