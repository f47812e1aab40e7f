// Stand-in for the Pangle network library's interceptor (R8-renamed).
package app.http;

public interface Interceptor {
    app.http.HttpResponse intercept(app.chain.InterceptorChain chain);
}
