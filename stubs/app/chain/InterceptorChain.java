// Stand-in for the Pangle network library's interceptor chain (R8-renamed).
package app.chain;

public class InterceptorChain {
    public Object request;
    public app.http.HttpResponse proceed(app.work.progress.TypedHolder request) throws java.io.IOException { return null; }
}
