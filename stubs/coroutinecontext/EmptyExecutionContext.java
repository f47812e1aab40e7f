// Stand-in for kotlin's EmptyCoroutineContext (R8-renamed).
package coroutinecontext;

public class EmptyExecutionContext implements coroutinecontext.ExecutionContext {
    public static coroutinecontext.EmptyExecutionContext INSTANCE = new coroutinecontext.EmptyExecutionContext();
}
