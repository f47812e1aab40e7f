// Stand-in for Firebase Remote Config's Clock (R8-renamed).
package timing;

public interface Clock {
}
