// Stand-in for the scheduler of an R8-renamed Dagger-built service.
package service;

public class ServiceScheduler {
}
