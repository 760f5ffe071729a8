package unnamed;

/** Guava's RegularImmutableList under the name TimelineWindow reads the empty list by: an ArrayImmutableList. */
public class ArraySequence extends ArrayImmutableList {
    public static final ArraySequence EMPTY = new ArraySequence(new Object[0]);

    public ArraySequence(Object[] array) {
        super(array);
    }
}
