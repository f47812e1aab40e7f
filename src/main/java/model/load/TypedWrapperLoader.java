/*
 * Adapts Glide's DataUrlLoader to the app's ModelLoader interface, with a decoder that yields
 * InputStreams; decoding happens when the fetcher loads, not when load data is built.
 */
package model.load;

import app.reporting.TypedWrapper;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.DataUrlLoader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads "data:" URLs, decoding them with TypedWrapper.decodeDataUrl (Glide's DataUrlLoader).
 */
public final class TypedWrapperLoader implements ModelLoader {
   private final DataUrlLoader delegate;
   public final TypedWrapper decoder;
   public final int kind;

   public TypedWrapperLoader(TypedWrapper decoder, int kind) {
      this.decoder = decoder;
      this.kind = kind;
      this.delegate = new DataUrlLoader(new DataUrlLoader.DataDecoder<InputStream>() {
         @Override
         public InputStream decode(String url) {
            // Runs each time the fetcher loads; the stream it returns is later passed to close
            // below.
            return TypedWrapper.decodeDataUrl(url);
         }

         @Override
         public void close(InputStream data) throws IOException {
            data.close();
         }

         @Override
         public Class<InputStream> getDataClass() {
            // Tells Glide the fetched data is an InputStream, which decides which decoders can
            // read it.
            return InputStream.class;
         }
      });
   }

   @Override
   public LoadData buildLoadData(Object model, int width, int height, Options options) {
      com.bumptech.glide.load.model.ModelLoader.LoadData data = delegate.buildLoadData(model, width, height, options);
      return new LoadData(data.sourceKey, data.fetcher);
   }

   @Override
   public boolean handles(Object model) {
      // Acceptance is left wholly to DataUrlLoader, which checks the model's string form.
      return delegate.handles(model);
   }
}
