package unnamed;

/**
 * How a retried operation ended (CompositeHandler's retry): StartedState (it succeeded and its
 * condition still holds), RecoveryBoundaryChanged (the condition no longer holds).
 */
public interface RetryOutcome {
}
