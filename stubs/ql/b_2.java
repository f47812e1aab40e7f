// Stand-in for kotlin-reflect's protobuf LazyField (R8-renamed).
package ql;

public class b_2 {
}
