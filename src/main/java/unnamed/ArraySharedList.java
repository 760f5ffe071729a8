package unnamed;

/** The empty array-backed list (ArrayImmutableList.EMPTY) under the name MediaMetadata reads it by. */
public final class ArraySharedList {
    public static final ArrayImmutableList EMPTY = ArrayImmutableList.EMPTY;

    private ArraySharedList() {
    }
}
