// Stand-in for Glide's ByteArrayLoader.Converter as the R8-merged adapter implements it.
package model.load;

public interface ByteArrayConverter extends com.bumptech.glide.load.model.ByteArrayLoader.Converter {
}
