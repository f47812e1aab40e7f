// Stand-in for a Dagger component factory (R8-renamed).
package building;

public interface FactoryBuilder {
    Object buildFactory();
}
