package unnamed;

/**
 * The selection layout of a single text (foundation's SingleSelectionLayout, package-private in
 * the library, under R8's name): which handle moves, the start and end slots, the selection before
 * the move and the one selectable.
 */
public final class th8 {
    public final boolean isStartHandle;
    public final int startSlot;
    public final int endSlot;
    public final g68 previousSelection;
    public final u58 info;

    public th8(boolean isStartHandle, int startSlot, int endSlot, g68 previousSelection, u58 info) {
        this.isStartHandle = isStartHandle;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.previousSelection = previousSelection;
        this.info = info;
    }
}
