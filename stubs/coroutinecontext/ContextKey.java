// Stand-in for kotlin's CoroutineContext.Key (R8-renamed).
package coroutinecontext;

public interface ContextKey {
}
