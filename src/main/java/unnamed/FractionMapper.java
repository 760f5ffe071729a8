package unnamed;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;

/**
 * Compose foundation's SnapLayoutInfoProvider under the name its implementer (TypedHolder: the
 * date picker's snap provider, which makes no approach and takes the snap offset from the provider
 * it wraps) gives it and with that implementer's method names: computeFraction is
 * calculateApproachOffset(velocity, decayOffset), mapValue is calculateSnapOffset(velocity). The
 * default methods hand the library's calls on to them.
 */
public interface FractionMapper extends SnapLayoutInfoProvider {
    float computeFraction(float velocity, float decayOffset);

    float mapValue(float velocity);

    @Override
    default float calculateApproachOffset(float velocity, float decayOffset) {
        return computeFraction(velocity, decayOffset);
    }

    @Override
    default float calculateSnapOffset(float velocity) {
        return mapValue(velocity);
    }
}
