/*
 * Two-outcome callback: onSuccess carries the loaded object, and onError carries the failure as a
 * NullPointerException.
 */
package consent;

public interface LoadCallback {
    void onSuccess(Object data);

    void onError(NullPointerException exception);
}
