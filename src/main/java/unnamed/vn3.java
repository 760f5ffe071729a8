package unnamed;

/**
 * The decay physics SpringState(vn3) is made with: the speed below which it stops (f), where a value moving at a
 * velocity comes to rest (m), and the velocity after the given nanoseconds (n).
 */
public interface vn3 {
    float f();

    float m(float value, float velocity);

    float n(long playTimeNanos, float velocity);
}
