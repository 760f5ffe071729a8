package unnamed;

import java.util.List;

/** Two lists of ids kept apart; OpcodeFunction 23 merges two of them list by list, dropping repeated ids. */
public final class IdLists {
    public final List first;
    public final List second;

    public IdLists(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
