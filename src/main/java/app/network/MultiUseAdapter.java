package app.network;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Converters selected by kind; kind 13 turns bytes into an InputStream (AdStorage's byte[] loader).
 */
public final class MultiUseAdapter implements ByteArrayLoader.Converter {
   public final Object owner;
   public final int kind;

   public MultiUseAdapter(Object owner, int kind) {
      this.owner = owner;
      this.kind = kind;
   }

   @Override
   public Object convert(byte[] model) {
      return new ByteArrayInputStream(model);
   }

   @Override
   public Class getDataClass() {
      return InputStream.class;
   }
}
