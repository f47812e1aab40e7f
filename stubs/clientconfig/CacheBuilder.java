// Stand-in for OkHttp's OkHttpClient.Builder (R8-renamed fields).
package clientconfig;

public class CacheBuilder extends client.CacheInstance {
    public long connectTimeout;
    public long readTimeout;
    public long writeTimeout;
    public java.util.concurrent.TimeUnit connectTimeoutUnit;
    public java.util.concurrent.TimeUnit readTimeoutUnit;
    public java.util.concurrent.TimeUnit writeTimeoutUnit;
    public java.util.List<Object> interceptors;
    public pool.SizedPool pool;
}
