// Stand-in for an R8-renamed interface of the merged ComponentHelper (a chain of processing nodes)
// with no member called through it.
package chain;

public interface ChainLink {
}
