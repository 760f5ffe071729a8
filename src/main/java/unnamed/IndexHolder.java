package unnamed;

/** An index in a box, saved on its own through SaverRegistry.indexHolderSaver (OpcodeFunction 16/17). */
public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
