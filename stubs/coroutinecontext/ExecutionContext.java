// Stand-in for kotlin's CoroutineContext (R8-renamed).
package coroutinecontext;

public interface ExecutionContext {
}
