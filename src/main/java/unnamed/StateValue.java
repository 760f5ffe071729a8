package unnamed;

/** A value a StateSource gives (DispatchingCallback 0: the initial value of the state made from it). */
public interface StateValue {
}
