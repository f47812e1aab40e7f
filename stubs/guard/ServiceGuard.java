// Stand-in for the guard of an R8-renamed Dagger-built service.
package guard;

public class ServiceGuard {
}
