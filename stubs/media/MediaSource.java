// Stand-in for an SDK media data source, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package media;

public class MediaSource {
}
