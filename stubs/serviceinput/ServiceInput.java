// Stand-in for an input of an R8-renamed Dagger-built service.
package serviceinput;

public class ServiceInput {
}
