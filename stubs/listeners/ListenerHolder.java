// Stand-in for an SDK listener holder, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package listeners;

public class ListenerHolder {
    public Object listener;
}
