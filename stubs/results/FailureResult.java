// Stand-in for kotlin.Result.Failure (internal).
package results;

public class FailureResult {
    public Throwable exception;
    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
