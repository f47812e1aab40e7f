// Stand-in for ConstraintLayout solver's SolverVariable (its strength vector, R8-renamed).
package z;

public class SolverVariable {
    public float[] strengthVector = new float[9];
}
