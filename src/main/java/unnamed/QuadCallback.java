package unnamed;

/**
 * An input's change callback (StateMachineTask 2): the input's format ("plain"), its key, its style and
 * the new value.
 */
public interface QuadCallback {
    Object invoke(String format, String key, StyleValue style, InputValue value);
}
