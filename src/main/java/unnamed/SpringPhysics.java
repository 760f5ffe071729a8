/*
 * Evaluates a damped spring's closed-form motion toward targetPosition from a given position and
 * velocity after deltaMillis. targetPosition, naturalFrequency and dampingRatio must be set before
 * calling. The damping ratio picks the case: above 1 over-damped, below 1 under-damped, exactly 1
 * critically damped. The new position and velocity are returned packed together in one long.
 */
package unnamed;

public final class SpringPhysics {
    public float targetPosition;
    public double naturalFrequency;
    public float dampingRatio;

    /**
     * Works on displacement from the target and adds the target back only at the end; time is
     * converted from milliseconds to seconds.
     */
    public final long computePositionAndVelocity(float initialPos, float initialVel, long deltaMillis) {
        float displacement = initialPos - this.targetPosition;
        double seconds = deltaMillis / 1000.0;
        float damping = this.dampingRatio;
        double dampingSquared = (double) damping * damping;
        double frequency = this.naturalFrequency;
        double decay = -damping * frequency;
        double position;
        double firstVelocityTerm;
        double secondVelocityTerm;
        double velocity;
        if (damping > 1.0F) {
            // Over-damped
            double rootOffset = Math.sqrt(dampingSquared - 1.0) * frequency;
            double fastRoot = decay + rootOffset;
            double slowRoot = decay - rootOffset;
            double start = displacement;
            // Coefficients are solved so that they sum to the start displacement and their
            // root-weighted sum equals the initial velocity.
            double fastCoefficient = (slowRoot * start - initialVel) / (slowRoot - fastRoot);
            double slowCoefficient = start - fastCoefficient;
            double slowExponent = slowRoot * seconds;
            double slowTerm = Math.exp(slowExponent) * slowCoefficient;
            double fastExponent = seconds * fastRoot;
            position = Math.exp(fastExponent) * fastCoefficient + slowTerm;
            firstVelocityTerm = Math.exp(slowExponent) * (slowCoefficient * slowRoot);
            secondVelocityTerm = Math.exp(fastExponent) * (fastCoefficient * fastRoot);
            velocity = secondVelocityTerm + firstVelocityTerm;
        } else if (damping != 1.0F) {
            // Under-damped
            double dampedFrequency = Math.sqrt(1.0 - dampingSquared) * frequency;
            double start = displacement;
            // The sine coefficient makes the start velocity come out right; with dampingRatio 0
            // there is no decay and the motion is a pure oscillation.
            double sineCoefficient = (-decay * start + initialVel) * (1.0 / dampedFrequency);
            double angle = dampedFrequency * seconds;
            double exponent = seconds * decay;
            double envelope = Math.exp(exponent);
            double cosineTerm = Math.cos(angle) * start;
            position = (Math.sin(angle) * sineCoefficient + cosineTerm) * envelope;
            double envelope2 = Math.exp(exponent);
            double sineTerm = Math.sin(angle) * (-dampedFrequency * start);
            // Velocity is the derivative of the envelope times the oscillation, hence the extra
            // decay times position term.
            velocity = (Math.cos(angle) * (dampedFrequency * sineCoefficient) + sineTerm) * envelope2 + decay * position;
        } else {
            // Critically damped
            double start = displacement;
            // Example: frequency 10, displacement 1, velocity 0, 0.1 s gives slope 10, linear 2,
            // position 2e^-1 ≈ 0.736 from the target and velocity e^-1(10 - 20) ≈ -3.68.
            double slope = frequency * start + initialVel;
            double exponent = -frequency * seconds;
            double linear = seconds * slope + start;
            position = Math.exp(exponent) * linear;
            firstVelocityTerm = Math.exp(exponent) * linear * -this.naturalFrequency;
            secondVelocityTerm = Math.exp(exponent) * slope;
            velocity = secondVelocityTerm + firstVelocityTerm;
        }
        // Position in the high 32 bits, velocity in the low 32 bits
        long positionBits = Float.floatToRawIntBits((float) (position + this.targetPosition));
        // Unpack with Float.intBitsToFloat((int) (v >> 32)) for position and
        // Float.intBitsToFloat((int) v) for velocity; masking the velocity bits stops a negative
        // velocity from sign-extending over the position half.
        return Float.floatToRawIntBits((float) velocity) & 0xffffffffL | positionBits << 32;
    }
}
