// Stand-in for Glide's ImageHeaderParserUtils type reader of a ParcelFileDescriptorRewinder (R8-renamed).
package z4;

public class TypeLookup {
    public int kind;
    public com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder;
    public com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;
    public TypeLookup(int kind, com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.kind = kind;
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }
    public com.bumptech.glide.load.ImageHeaderParser.ImageType getType(com.bumptech.glide.load.ImageHeaderParser parser) throws java.io.IOException {
        com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream stream = null;
        try {
            stream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(new java.io.FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            return parser.getType(stream);
        } finally {
            if (stream != null) { try { stream.close(); } catch (java.io.IOException ignored) { } }
            rewinder.rewindAndGet();
        }
    }
}
