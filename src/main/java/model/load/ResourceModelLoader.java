package model.load;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.StringLoader;

/**
 * Loads a String model (a path or uri) through the loader registered for Uri, as Glide's
 * StringLoader does; kind is kept for the callers' form.
 */
public final class ResourceModelLoader implements ModelLoader {
   private final StringLoader delegate;
   public final int kind;

   public ResourceModelLoader(com.bumptech.glide.load.model.ModelLoader uriLoader, int kind) {
      this.delegate = new StringLoader(uriLoader);
      this.kind = kind;
   }

   @Override
   public LoadData buildLoadData(Object model, int width, int height, Options options) {
      com.bumptech.glide.load.model.ModelLoader.LoadData data = delegate.buildLoadData((String) model, width, height, options);
      return data == null ? null : new LoadData(data.sourceKey, data.fetcher);
   }

   @Override
   public boolean handles(Object model) {
      return model instanceof String && delegate.handles((String) model);
   }
}
