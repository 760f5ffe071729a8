package unnamed;

/** A tag value that ValueConverter2 22 takes and ignores, answering Unit (as MarkerValue for kind 21). */
public final class TagValue {
}
