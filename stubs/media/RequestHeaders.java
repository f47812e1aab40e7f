// Stand-in for ExoPlayer's LoadEventInfo (R8-renamed).
package media;

public class RequestHeaders {
}
