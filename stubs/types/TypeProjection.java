// Stand-in for kotlin-reflect's TypeProjection (R8-renamed).
package types;

public interface TypeProjection {
    types.KotlinType getType();
    types.Variance getProjectionKind();
}
