package unnamed;

/**
 * A source whose current value a state starts from (DispatchingCallback 0, a stateIn: the value is read once and
 * both halves of the state made from it share it).
 */
public interface StateSource {
    Object getValue();
}
