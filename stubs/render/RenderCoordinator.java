// Stand-in for Pangle's dynamic render coordinator, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package render;

public class RenderCoordinator {
    public static void applyLayout(RenderCoordinator coordinator, layout.LayoutStyle style) {
    }
}
