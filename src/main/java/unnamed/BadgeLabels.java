package unnamed;

/** The data-class hashCode step (MessageTextCopy, GlobalSearchActiveChip): hands on to HashCombiner. */
public final class BadgeLabels {
    private BadgeLabels() {
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int hashWith(int hash, int multiplier, String value) {
        return HashCombiner.hashWith(hash, multiplier, value);
    }
}
