// Stand-in for an R8-renamed library type that the merged app/reporting/TypedWrapper takes in one
// constructor, with no member called through it.
package target;

public interface WrapTarget {
}
