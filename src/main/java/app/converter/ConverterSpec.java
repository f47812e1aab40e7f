/*
 * Records a Glide ResourceDecoder together with its input and output classes; all three are final
 * and set by the constructor.
 */
package app.converter;

import com.bumptech.glide.load.ResourceDecoder;

public final class ConverterSpec {
   public final ResourceDecoder codec;
   public final Class inputType;
   public final Class outputType;

   public ConverterSpec(Class inputType_, Class outputType_, ResourceDecoder codec_) {
      this.inputType = inputType_;
      this.outputType = outputType_;
      this.codec = codec_;
   }
}
