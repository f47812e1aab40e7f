// Stand-in for Glide's ResourceTranscoder as the app's R8-merged ObjectHolder implements it
// (without type arguments).
package d8;

public interface ResourceTranscoder {
    t7.Resource transcode(t7.Resource resource, com.bumptech.glide.load.Options options);
}
