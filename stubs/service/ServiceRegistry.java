// Stand-in for the registry of an R8-renamed Dagger-built service.
package service;

public class ServiceRegistry {
}
