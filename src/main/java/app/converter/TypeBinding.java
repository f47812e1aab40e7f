package app.converter;

import r7.ClassConverter;

/**
 * Pairs a class with its converter; both fields are final.
 */
public final class TypeBinding {
   public final ClassConverter converter;
   public final Class type;

   public TypeBinding(Class type_, ClassConverter converter_) {
      this.type = type_;
      this.converter = converter_;
   }
}
