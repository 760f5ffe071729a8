package unnamed;

import java.util.AbstractList;

/** An immutable list (Guava's ImmutableList as ChannelConfig's defaults name it): the elements it was made with. */
public final class FixedList extends AbstractList<Object> {
    private final Object[] elements;

    public FixedList(Object... elements) {
        this.elements = elements.clone();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
