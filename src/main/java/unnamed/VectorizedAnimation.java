package unnamed;

/**
 * The animation of a type's vector that an AnimationSpec2 gives (InputDispatcher(spec) for an EasingInterpolator).
 * Nothing in the sources reads one yet, so it has no members.
 */
public interface VectorizedAnimation {
}
