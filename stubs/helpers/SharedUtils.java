// Stand-in for Ignite's JSON helpers and Guava's Futures.getDone, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package helpers;

public class SharedUtils {
    public static versions.ServiceVersion parseServiceVersion(org.json.JSONObject json) {
        return new versions.ServiceVersion(true, json.optString("version"));
    }

    /**
     * Blocks here; Guava's getDone throws IllegalStateException on unfinished futures.
     */
    public static Object getDone(java.util.concurrent.Future<?> future) throws java.util.concurrent.ExecutionException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new java.util.concurrent.ExecutionException(e);
        }
    }
}
