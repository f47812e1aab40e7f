package app.converter;

import r7.ConverterCodec;

/**
 * Holds an input class, an output class and the codec for that pair; all fields are final.
 */
public final class ConverterSpec {
   public final ConverterCodec codec;
   public final Class inputType;
   public final Class outputType;

   public ConverterSpec(Class inputType_, Class outputType_, ConverterCodec codec_) {
      this.inputType = inputType_;
      this.outputType = outputType_;
      this.codec = codec_;
   }
}
