package unnamed;

public interface EasingInterpolator extends AnimationSpec2 {
    @Override
    default VectorizedAnimation toInterpolator(FlowPair typeConverter) {
        return new InputDispatcher(this);
    }

    float sampleValue(long time, float initialValue, float targetValue, float initialVelocity);

    float sampleDerivative(long time, float initialValue, float targetValue, float initialVelocity);

    long toTime(float initialValue, float targetValue, float initialVelocity);

    default float evaluate(float initialValue, float targetValue, float initialVelocity) {
        return sampleValue(toTime(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
