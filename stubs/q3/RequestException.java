// Stand-in for the Pangle video cache proxy's request parse error (R8-renamed).
package q3;

public class RequestException extends Exception {
    public RequestException(String message) { super(message); }
}
