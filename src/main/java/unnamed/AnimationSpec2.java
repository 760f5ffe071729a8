package unnamed;

/**
 * An animation's spec as the project's own animations write it (EasingInterpolator's base): turned, through a type's
 * converter to and from its animation vector, into the animation of that vector.
 */
public interface AnimationSpec2 {
    VectorizedAnimation toInterpolator(FlowPair typeConverter);
}
