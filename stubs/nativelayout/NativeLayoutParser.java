// Stand-in for Pangle's DynamicNativeParser, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package nativelayout;

public class NativeLayoutParser {
    public void parse(layout.LayoutNode node) {
    }
}
