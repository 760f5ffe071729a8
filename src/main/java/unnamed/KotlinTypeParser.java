package unnamed;

/** The data-class hashCode step (FolderPickRow): hands on to HashCombiner. */
public final class KotlinTypeParser {
    private KotlinTypeParser() {
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int hashStep(int hash, int multiplier, String value) {
        return HashCombiner.hashWith(hash, multiplier, value);
    }
}
