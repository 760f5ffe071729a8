package unnamed;

import java.util.List;

/** A filtered list and its flag (StateMachineFunction's case 1: the list kept, with whether it holds two or more items). */
public final class FilterResult {
    public final List items;
    public final boolean flag;

    public FilterResult(List items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }
}
