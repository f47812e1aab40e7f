/*
 * Abstract Target base that gives onDestroy an empty final body.
 */
package app.imageloading.target;

public abstract class BaseTarget implements Target {
    @Override
    public final void onDestroy() {
    }
}
