// Stand-in for ExoPlayer's Cache.CacheException (R8-renamed).
package filecache;

public class FileAccessException extends java.io.IOException {
    public FileAccessException(Throwable cause) { super(cause); }
}
