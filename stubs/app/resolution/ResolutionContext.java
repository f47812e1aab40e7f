// Stand-in for Koin's ResolutionContext (R8-renamed).
package app.resolution;

public class ResolutionContext {
}
