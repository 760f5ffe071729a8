package unnamed;

/** The options that a session dispatcher's action runs with (DispatchedLambda 2 hands them on to SessionDispatcher.dispatchAction); no member is read. */
public interface ActionOptions {
}
