// Stand-in for ConstraintLayout solver's SolverVariable (R8-renamed).
package support;

public class SolverVariable {
}
