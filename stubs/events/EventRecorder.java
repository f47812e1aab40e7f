// Stand-in for a Vungle SDK event recorder type passed to com.vungle.ads.internal.ui.p_2.
package events;

public class EventRecorder {
}
