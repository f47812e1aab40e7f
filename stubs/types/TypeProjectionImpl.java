// Stand-in for kotlin-reflect's TypeProjectionImpl / StarProjectionImpl (R8-renamed).
package types;

public class TypeProjectionImpl implements types.TypeProjection {
    public types.KotlinType type;
    public types.Variance projectionKind;
    /**
     * Keeps type null, unlike the real star projection.
     */
    public TypeProjectionImpl(descriptors.TypeParameterDescriptor parameter) { this.projectionKind = types.Variance.OUT_VARIANCE; }
    public TypeProjectionImpl(types.KotlinType type, types.Variance projectionKind) { this.type = type; this.projectionKind = projectionKind; }
    public types.KotlinType getType() { return type; }
    public types.Variance getProjectionKind() { return projectionKind; }
}
