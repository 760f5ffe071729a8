package unnamed;

/** ImmutableListBase over an array that it alone holds (an ImmutableSequence, as Guava's RegularImmutableList is an ImmutableList); EMPTY is the empty list. */
public class ArrayImmutableList extends ImmutableSequence {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);

    public final transient Object[] array;

    public ArrayImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
