package unnamed;

/** A marker that ValueConverter2 21 takes and ignores, answering Unit. */
public final class MarkerValue {
}
