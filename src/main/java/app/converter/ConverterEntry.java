/*
 * Pairs a raw class with the Glide Encoder for it; both fields are final and set by the
 * constructor.
 */
package app.converter;

import com.bumptech.glide.load.Encoder;

public final class ConverterEntry {
   public final Encoder adapter;
   public final Class rawType;

   public ConverterEntry(Class rawType_, Encoder codec_) {
      this.rawType = rawType_;
      this.adapter = codec_;
   }
}
