// Stand-in for Firebase Sessions' EventGDTLogger (R8-renamed).
package sessions;

public class SessionEventTransport {
}
