// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (R8-renamed).
package model.load;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher openAsset(android.content.res.AssetManager assetManager, String path);
}
