// Stand-in for Glide's DiskCache.Writer (R8-renamed).
package engine;

public interface CacheWriter {
}
