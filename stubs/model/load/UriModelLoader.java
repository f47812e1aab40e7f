// Stand-in for Glide's UriLoader (R8-renamed).
package model.load;

public class UriModelLoader implements model.load.ModelLoader {
    public Object factory;
    public UriModelLoader(Object factory) {
        this.factory = factory;
    }
    public model.load.LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) { return null; }
    /**
     * Always false; Glide's UriLoader accepts content and file URIs.
     */
    public boolean handles(Object model) { return false; }
}
