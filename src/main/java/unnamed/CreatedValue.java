package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A value made once and the stage its making has reached (see CreateState). A loading job stores what
 * its loader returned in value (SwitchCoroutine 19); ObjectHolder.markCreated moves state to CREATED
 * through stateUpdater in one atomic swap. Both Kotlin files name it StateMachine through an import alias:
 * a class StateMachine in the package would take that name from ToggleCoroutine, whose StateMachine is an
 * import alias of Compose's internal TextFieldSelectionManager (an alias of an internal class loses to a
 * class of the same package).
 */
public class CreatedValue {
    public static final AtomicReferenceFieldUpdater<CreatedValue, CreateState> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CreatedValue.class, CreateState.class, "state");

    public volatile CreateState state = CreateState.PENDING;
    public volatile Object value;
}
