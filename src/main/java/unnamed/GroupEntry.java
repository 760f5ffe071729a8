package unnamed;

/**
 * The composer expansion tracker's entry for one account and chat: the saved setting, the version
 * it was saved at (generation), the tracker's rising counter when it was written
 * (confirmedGeneration) and a pending change.
 */
public final class GroupEntry {
    public final ValueSetting setting;
    public final long generation;
    public final long confirmedGeneration;
    public final PendingChange pending;

    public GroupEntry(ValueSetting setting, long generation, long confirmedGeneration, PendingChange pending) {
        this.setting = setting;
        this.generation = generation;
        this.confirmedGeneration = confirmedGeneration;
        this.pending = pending;
    }

    /** A copy with the values whose bit in mask is clear replaced (bit 0 setting, 1 generation, 3 pending). */
    public static GroupEntry copy(GroupEntry entry, ValueSetting setting, long generation, PendingChange pending, int mask) {
        return new GroupEntry((mask & 1) != 0 ? entry.setting : setting, (mask & 2) != 0 ? entry.generation : generation,
                entry.confirmedGeneration, (mask & 8) != 0 ? entry.pending : pending);
    }
}
