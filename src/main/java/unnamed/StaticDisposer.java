package unnamed;

/**
 * {@link NoOpDisposer} under the name StateMachineTask gives it: kind 4 is its lifecycle effect with no owner,
 * kind 6 its text input effect, which hands its session over and keeps nothing to undo.
 */
public final class StaticDisposer extends NoOpDisposer {
    public StaticDisposer(byte kind) {
        super(kind);
    }
}
