/*
 * Lets byte-array models load through the app's ModelLoader interface by wrapping Glide's
 * ByteArrayLoader, with the adapter deciding what the bytes become.
 */
package loaders;

import app.media.MultiTypeAdapter;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;

import model.load.LoadData;
import model.load.ModelLoader;

/**
 * Loads byte arrays, converted by the adapter (Glide's ByteArrayLoader).
 */
public final class MultiTypeLoader implements ModelLoader {
   private final ByteArrayLoader delegate;

   public MultiTypeLoader(MultiTypeAdapter adapter) {
      // Both converter calls go to the adapter, so the fetched data is whatever class
      // adapter.getDataClass names.
      this.delegate = new ByteArrayLoader(new ByteArrayLoader.Converter() {
         @Override
         public Object convert(byte[] model) {
            return adapter.convert(model);
         }

         @Override
         public Class getDataClass() {
            return adapter.getDataClass();
         }
      });
   }

   @Override
   public LoadData buildLoadData(Object model, int width, int height, Options options) {
      // The cast relies on handles having accepted the model; anything other than a byte[] throws
      // ClassCastException.
      com.bumptech.glide.load.model.ModelLoader.LoadData data = delegate.buildLoadData((byte[]) model, width, height, options);
      return new LoadData(data.sourceKey, data.fetcher);
   }

   @Override
   public boolean handles(Object model) {
      return model instanceof byte[];
   }
}
