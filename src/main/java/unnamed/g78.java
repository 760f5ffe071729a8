package unnamed;

/**
 * The switch over a dragged handle as R8 compiles it (DispatchingCallback 27, the magnifier's centre): 1 the
 * selection's start, 2 its end, 3 a cursor.
 */
public final class g78 {
    public static final int[] $SwitchMap$unnamed$y74;

    static {
        int[] map = new int[y74.values().length];
        map[y74.SelectionStart.ordinal()] = 1;
        map[y74.SelectionEnd.ordinal()] = 2;
        map[y74.Cursor.ordinal()] = 3;
        $SwitchMap$unnamed$y74 = map;
    }

    private g78() {
    }
}
