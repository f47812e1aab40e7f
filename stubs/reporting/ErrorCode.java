// Stand-in for the Ignite error codes, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package reporting;

public enum ErrorCode {
    ONE_DT_GENERAL_ERROR
}
