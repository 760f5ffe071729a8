package unnamed;

/** A value that a ValueEntry carries when its load succeeded (ValueHelpers.toValueList collects them); no member is read. */
public interface ValueItem {
}
