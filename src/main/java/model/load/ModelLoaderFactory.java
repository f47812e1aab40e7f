package model.load;

/**
 * Creates a ModelLoader, given Glide's MultiModelLoaderFactory to build it with.
 */
public interface ModelLoaderFactory {

   ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory data);
}
