// Stand-in for Koin's Scope (R8-renamed: its parameter stack).
package app.scope;

public class InjectionScope {
    public java.util.ArrayDeque<app.parameter.ParameterSet> parameterStack = new java.util.ArrayDeque<>();
}
