package unnamed;

import java.util.List;

/** A filtered list and its flag (StateMachineFunction's filter step) under the name the first commit makes it by: ItemsWithFlag. */
public final class FilterResult extends ItemsWithFlag {
    public FilterResult(List items, boolean enabled) {
        super(items, enabled);
    }
}
