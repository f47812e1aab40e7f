// Stand-in for an R8-renamed two-signal listener of the merged TypedWrapper.
package app.dispatch;

public interface SignalListener {
    void onSignalA(int value);
    void onSignalB(int value);
}
