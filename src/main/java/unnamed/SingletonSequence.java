package unnamed;

import java.util.Objects;

/** Guava's SingletonImmutableList under the name AudioChannelMasks gives it: an ImmutableSequence of one element. */
public final class SingletonSequence extends ImmutableSequence {
    public final transient Object element;

    public SingletonSequence(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, 1);
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
