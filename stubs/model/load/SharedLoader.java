// Stand-in for Glide's UnitModelLoader (R8-renamed): handles nothing.
package model.load;

public class SharedLoader implements com.bumptech.glide.load.model.ModelLoader {
    public static model.load.SharedLoader INSTANCE = new model.load.SharedLoader();
    public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) { return null; }
    /**
     * Always false; Glide's UnitModelLoader accepts every model.
     */
    public boolean handles(Object model) { return false; }
}
