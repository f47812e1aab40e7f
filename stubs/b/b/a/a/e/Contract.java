// Stand-in for an R8-renamed Pangle SDK interface of the app's ObjectHolder with no member the app calls.
package b.b.a.a.e;

public interface Contract {
}
