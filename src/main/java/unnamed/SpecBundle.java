package unnamed;

/**
 * The five parts that ImageDecodeUtils.newSpecBundle gathers, in the order it passes them (its two adapters swapped).
 */
public final class SpecBundle {
    public final SpecNode first;
    public final SpecNode second;
    public final GroupSuspendAdapter primaryAdapter;
    public final SpecOption option;
    public final GroupSuspendAdapter secondaryAdapter;

    public SpecBundle(SpecNode first, SpecNode second, GroupSuspendAdapter primaryAdapter, SpecOption option,
            GroupSuspendAdapter secondaryAdapter) {
        this.first = first;
        this.second = second;
        this.primaryAdapter = primaryAdapter;
        this.option = option;
        this.secondaryAdapter = secondaryAdapter;
    }
}
