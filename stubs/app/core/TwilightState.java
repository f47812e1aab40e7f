// Stand-in for AppCompat's TwilightManager.TwilightState (private).
package app.core;

public class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
