// Stand-in for the base of the parts of an R8-renamed library cache key.
package adapter;

public class PartBase {
}
