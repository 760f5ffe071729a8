package unnamed;

/**
 * An unsigned 64-bit time (the core's ULong seconds) as SortOrderComparator kinds 13 to 15 compare
 * timeline records by it, and SortComparator3 kind 19 chats by their activity: in unsigned order, as kotlin.ULong compares.
 */
public final class ActivityTime implements Comparable<ActivityTime> {
    public final long value;

    public ActivityTime(long value) {
        this.value = value;
    }

    /** A ULong read as this time (ChatListItem.getActivitySortTime), null for null. */
    public static ActivityTime of(Object boxed) {
        return boxed != null ? new ActivityTime(ULongBoxes.valueOf(boxed)) : null;
    }

    @Override
    public int compareTo(ActivityTime other) {
        return Long.compareUnsigned(value, other.value);
    }

    /** Whether two raw times are the same value (CacheKey2 compares its durations so). */
    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
