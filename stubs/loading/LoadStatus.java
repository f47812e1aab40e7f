// Stand-in for an R8-renamed load result sink: its error.
package loading;

public class LoadStatus {
    public Exception error;
    public void setError(Exception error) { this.error = error; }
}
