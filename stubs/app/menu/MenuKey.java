// Stand-in for an ExoPlayer media period key (R8-renamed).
package app.menu;

public class MenuKey {
}
