// Stand-in for the AdMob Meta adapter's native ad wrapper (R8-renamed): the mediation callback.
package nativead;

public class NativeAdWrapper {
    public Callback adCallback;
    public interface Callback { void onVideoComplete(); }
}
