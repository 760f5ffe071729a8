package unnamed;

/** Guava's ImmutableList under the name TimelineWindow reads its empty iterator by (EMPTY_ITERATOR): an ImmutableListBase. */
public abstract class ImmutableSequence extends ImmutableListBase {
}
