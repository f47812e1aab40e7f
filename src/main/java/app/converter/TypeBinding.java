/*
 * Pairs a class with the Glide ResourceEncoder for it; both fields are final and set by the
 * constructor.
 */
package app.converter;

import com.bumptech.glide.load.ResourceEncoder;

public final class TypeBinding {
   public final ResourceEncoder converter;
   public final Class type;

   public TypeBinding(Class type_, ResourceEncoder converter_) {
      this.type = type_;
      this.converter = converter_;
   }
}
