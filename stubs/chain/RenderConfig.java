// Stand-in for the Pangle dynamic layout render options (R8-renamed).
package chain;

public class RenderConfig {
}
