// Stand-in for a typed-attribute kind of an R8-merged XML attribute parser.
package app.attrs;

public class AttrType extends app.attrs.ExpectedType {
}
