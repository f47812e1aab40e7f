// Stand-in for the expected kind of an R8-merged XML attribute parser.
package app.attrs;

public class ExpectedType {
}
