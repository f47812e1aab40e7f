// Stand-in for OkHttp's OkHttpClient (R8-renamed).
package client;

public class CacheInstance {
}
