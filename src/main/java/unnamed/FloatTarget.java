package unnamed;

/** Takes an animated float as it runs (MultiStepFunction 27 hands it each value of the scroll animation). */
public interface FloatTarget {
    void update(float value);
}
