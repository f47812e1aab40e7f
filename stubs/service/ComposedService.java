// Stand-in for an R8-renamed Dagger-built service.
package service;

public class ComposedService {
    public ComposedService(serviceinput.ServiceInput a, serviceinput.ServiceInput b, serviceinput.ServiceInput c, serviceinput.ServiceInput d, service.ServiceRegistry registry, service.ServiceScheduler scheduler, guard.ServiceGuard guard) { }
}
