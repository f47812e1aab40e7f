// Stand-in for the end callback of the R8-renamed processing chain.
package chain;

public interface ChainCallback {
}
