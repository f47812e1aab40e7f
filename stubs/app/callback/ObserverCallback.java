// Stand-in for an R8-renamed ExoPlayer playlist callback as the merged TncManager implements it.
package app.callback;

public interface ObserverCallback {
    void onPeriodStateChanged(app.menu.MenuKey key, boolean flag);
    boolean isLoadingPeriod(app.menu.MenuKey key);
}
