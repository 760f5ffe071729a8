package unnamed;

/**
 * kotlinx's state flow under the name the player's callers give it (AudioPlayback.state in
 * DeferredUiAction, PlaybackState.stateFlow in SuspendableSupplier): the same StateFlowImpl, whose
 * internal step some of them call {@link #update}.
 */
public class MutableFlowState<T> extends StateFlowImpl<T> {
    public MutableFlowState(T initial) {
        super(initial);
    }

    /** The same step as {@link #updateState}: null expected sets the value. */
    public final boolean update(T expected, T value) {
        return updateState(expected, value);
    }
}
