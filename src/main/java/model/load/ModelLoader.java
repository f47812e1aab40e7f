package model.load;

/**
 * Turns a model and a target width and height into LoadData; handles tells whether this loader
 * accepts a given model.
 */
public interface ModelLoader {

   LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options);

   boolean handles(Object model);
}
