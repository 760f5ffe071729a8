package unnamed;

/**
 * A group of reactions under one key, as SortComparator3 kinds 5 and 6 break ties on it: by key,
 * and active groups first.
 */
public final class ReactionGroup {
    public final String key;
    public final boolean active;

    public ReactionGroup(String key, boolean active) {
        this.key = key;
        this.active = active;
    }
}
