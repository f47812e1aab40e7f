// Stand-in for Firebase Sessions' SessionEvent (R8-renamed).
package sessions;

public class SessionEventData {
}
