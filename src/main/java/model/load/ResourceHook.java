package model.load;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Opens an asset path as a Glide data fetcher (Glide's AssetUriLoader.AssetFetcherFactory).
 */
public interface ResourceHook {

    DataFetcher openAsset(AssetManager assetManager, String path);
}
