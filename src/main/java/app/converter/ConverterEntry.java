package app.converter;

import r7.ConverterAdapter;

/**
 * Pairs a raw class with its adapter; both fields are set only here.
 */
public final class ConverterEntry {
   public final ConverterAdapter adapter;
   public final Class rawType;

   public ConverterEntry(Class rawType_, ConverterAdapter codec_) {
      this.rawType = rawType_;
      this.adapter = codec_;
   }
}
