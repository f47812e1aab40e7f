// Stand-in for a node of the R8-renamed processing chain.
package chain;

public interface ChainNode {
    void process(core.ComponentHelper chain);
}
