// Stand-in for the R8-renamed Koin instance held by the merged TypedHolder (kind 20).
package b.b.a.a.e;

public class p_2 {
}
