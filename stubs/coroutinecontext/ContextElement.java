// Stand-in for kotlin's CoroutineContext.Element (R8-renamed).
package coroutinecontext;

public interface ContextElement extends coroutinecontext.ExecutionContext {
    coroutinecontext.ContextKey getKey();
}
