// Stand-in for an SDK result event, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package results;

public class ResultEvent {
}
