/*
 * Adapts Glide's AssetUriLoader to the app's ModelLoader interface, copying the sourceKey and
 * fetcher of each LoadData.
 */
package model.load;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.AssetUriLoader;

/**
 * Loads file:///android_asset/ Uris through the hook's fetchers (Glide's AssetUriLoader).
 */
public final class AssetLoader implements ModelLoader {
   private final AssetUriLoader delegate;

   public AssetLoader(AssetManager assetManager, ResourceHook hook) {
      this.delegate = new AssetUriLoader(assetManager, hook::openAsset);
   }

   @Override
   public LoadData buildLoadData(Object model, int width, int height, Options options) {
      com.bumptech.glide.load.model.ModelLoader.LoadData data = delegate.buildLoadData((Uri) model, width, height, options);
      return new LoadData(data.sourceKey, data.fetcher);
   }

   @Override
   public boolean handles(Object model) {
      // The instanceof test runs first, so the cast never sees a non-Uri.
      return model instanceof Uri && delegate.handles((Uri) model);
   }
}
