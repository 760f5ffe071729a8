/*
 * Immutable scale-animation description made of a target scale, a packed transform origin and an
 * AnimSpec. resetScale copies a spec with scale 1.0 while keeping its origin and animation.
 * Equality, hashing and the text form go through TransformOrigins for the packed origin.
 */
package unnamed;

public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final AnimSpec animationSpec;

    /**
     * The flags argument is ignored; this overload builds the same object as the three-argument
     * one.
     */
    public ScaleSpec(float scale, long transformOrigin, AnimSpec animationSpec, int flags) {
        this(scale, transformOrigin, animationSpec);
    }

    public ScaleSpec(float scale, long transformOrigin, AnimSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public static ScaleSpec resetScale(ScaleSpec spec) {
        long origin = spec.transformOrigin;
        AnimSpec animation = spec.animationSpec;
        return new ScaleSpec(1.0F, origin, animation);
    }

    public final long getTransformOrigin() {
        return this.transformOrigin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ScaleSpec)) {
            return false;
        } else {
            ScaleSpec other = (ScaleSpec) obj;
            // Float.compare makes NaN scales equal to each other and separates 0.0 from -0.0.
            if (Float.compare(this.scale, other.scale) != 0) {
                return false;
            } else {
                // The packed origins are compared through TransformOrigins.equal rather than as
                // raw longs.
                return !TransformOrigins.equal(this.transformOrigin, other.transformOrigin) ? false : Checks.areEqual(this.animationSpec, other.animationSpec);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.scale) * 31;
        int packedDefault = TransformOrigins.packedDefault;
        // Support.hashLong folds the origin into the scale's hash, and the animation's hash is
        // added last. animationSpec must be non-null here because its hashCode is called directly.
        int combined = Support.hashLong(hash, 31, this.transformOrigin);
        return this.animationSpec.hashCode() + combined;
    }

    @Override
    public final String toString() {
        long transformOrigin = this.transformOrigin;
        // describe renders the packed long as a readable origin instead of a raw number.
        String str = TransformOrigins.describe(transformOrigin);
        return "Scale(scale=" + this.scale + ", transformOrigin=" + str + ", animationSpec=" + this.animationSpec + ")";
    }
}
