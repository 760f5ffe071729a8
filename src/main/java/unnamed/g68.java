package unnamed;

/**
 * A text selection as EditorUtils builds it (foundation's Selection under R8's name): its start
 * and end anchors and whether the handles have crossed (the start lies after the end).
 */
public final class g68 {
    public final f68 a;
    public final f68 b;
    public final boolean c;

    public g68(f68 start, f68 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
}
