// Stand-in for Glide's ByteArrayLoader as the app's loaders wrap it (R8-renamed).
package model.load;

public class BytesModelLoader implements model.load.ModelLoader {
    public Object converter;
    public BytesModelLoader(Object converter) {
        this.converter = converter;
    }
    /**
     * Gives null; Glide builds load data for any byte array.
     */
    public model.load.LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) { return null; }
    public boolean handles(Object model) { return model instanceof byte[]; }
}
