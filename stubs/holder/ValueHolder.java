// Stand-in for an SDK value holder, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package holder;

public class ValueHolder {
    public Object value;
}
