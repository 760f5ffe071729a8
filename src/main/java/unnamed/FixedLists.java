package unnamed;

/** The empty FixedList (ImmutableList.of()). */
public final class FixedLists {
    public static final FixedList EMPTY = new FixedList();
}
