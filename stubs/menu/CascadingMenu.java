// Stand-in for AppCompat's CascadingMenuPopup (R8-renamed: handler, menuInfos).
package menu;

public class CascadingMenu {
    public android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public java.util.List menuInfos = new java.util.ArrayList();
}
