package unnamed;

/**
 * {@link Anchor.Resumed} as Java names it (BooleanCheckProvider's {@code instanceof LocalMediaSource},
 * DispatchAction 4's {@code LocalMediaSource.NONE}): no position to restore, the timeline follows its newest
 * messages. Anchor.Resumed is the one object of this type.
 */
public interface LocalMediaSource extends Anchor {
    /** The one such anchor: Anchor.Resumed. */
    Anchor NONE = Anchor.Resumed.INSTANCE;
}
