// Stand-in for a part of an R8-renamed library cache key.
package adapter;

public class FourthPart extends adapter.PartBase {
}
