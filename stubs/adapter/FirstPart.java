// Stand-in for a part of an R8-renamed library cache key.
package adapter;

public class FirstPart extends adapter.PartBase {
}
