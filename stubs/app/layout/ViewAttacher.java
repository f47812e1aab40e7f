// Stand-in for an R8-renamed view attacher.
package app.layout;

public interface ViewAttacher {
    void attach(android.view.View view, android.widget.FrameLayout parent);
}
