// Stand-in for Koin's ParametersHolder (R8-renamed).
package app.parameter;

public class ParameterSet {
}
