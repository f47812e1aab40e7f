// Stand-in for Glide's AssetUriLoader (R8-renamed).
package model.load;

public class AssetModelLoader implements model.load.ModelLoader {
    public android.content.res.AssetManager assetManager;
    public Object factory;
    public AssetModelLoader(android.content.res.AssetManager assetManager, Object factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
    public model.load.LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) { return null; }
    /**
     * Always false; Glide's accepts Android asset file URIs.
     */
    public boolean handles(Object model) { return false; }
}
