package model.load;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;

/**
 * Loads a byte[] model through a converter, as Glide's ByteArrayLoader does; kind is kept for the
 * callers' form.
 */
public final class ModelLoaderAdapter implements ModelLoader {
   private final ByteArrayLoader delegate;
   /**
    * kind is only stored; this class never reads it.
    */
   public final int kind;

   public ModelLoaderAdapter(ByteArrayLoader.Converter converter, int kind) {
      this.delegate = new ByteArrayLoader(converter);
      this.kind = kind;
   }

   @Override
   public LoadData buildLoadData(Object model, int width, int height, Options options) {
      // A model that is not a byte[] makes the cast throw, so call handles first.
      com.bumptech.glide.load.model.ModelLoader.LoadData data = delegate.buildLoadData((byte[]) model, width, height, options);
      return new LoadData(data.sourceKey, data.fetcher);
   }

   @Override
   public boolean handles(Object model) {
      return model instanceof byte[];
   }
}
