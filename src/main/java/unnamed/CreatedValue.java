package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A value made once and the stage its making has reached (see CreateState). A loading job stores what
 * its loader returned in value (SwitchCoroutine 19); ObjectHolder.markCreated moves state to CREATED
 * through stateUpdater in one atomic swap. Both Kotlin files name it StateMachine through an import alias:
 * the package's own StateMachine is another class (a text field's edit session).
 */
public class CreatedValue {
    public static final AtomicReferenceFieldUpdater<CreatedValue, CreateState> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CreatedValue.class, CreateState.class, "state");

    public volatile CreateState state = CreateState.PENDING;
    public volatile Object value;
}
