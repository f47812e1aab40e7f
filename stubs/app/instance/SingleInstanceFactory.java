// Stand-in for Koin's SingleInstanceFactory (R8-renamed).
package app.instance;

public class SingleInstanceFactory {
    public Object value;
    public Object create(app.resolution.ResolutionContext context) { return null; }
}
