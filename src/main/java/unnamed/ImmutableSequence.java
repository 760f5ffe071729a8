package unnamed;

import java.util.Collection;

/** Guava's ImmutableList under the name TimelineWindow reads its empty iterator by (EMPTY_ITERATOR): an ImmutableListBase. */
public abstract class ImmutableSequence extends ImmutableListBase {
    /** The list of element alone (AudioChannelMasks' default masks). */
    public static SingletonSequence of(Object element) {
        return new SingletonSequence(element);
    }

    /** ImmutableListBase.copyOf as an ImmutableSequence: the ArrayImmutableList that it makes is one. */
    public static ImmutableSequence copyOf(Collection collection) {
        return (ImmutableSequence) ImmutableListBase.copyOf(collection);
    }
}
