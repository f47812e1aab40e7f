// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (R8-renamed).
package model.load;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher build(android.net.Uri uri);
}
