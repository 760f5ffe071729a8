/*
 * A reversed, read-only view of another ReversibleImmutableList. Each index maps to the mirror
 * position in the original, and reversing again returns the original itself.
 */
package unnamed;

public final class ReversedList extends ReversibleImmutableList {
    public final transient ReversibleImmutableList original;

    public ReversedList(ReversibleImmutableList original) {
        super((byte) 0);
        this.original = original;
    }

    @Override
    public boolean contains(Object param) {
        return this.original.contains(param);
    }

    @Override
    public Object get(int index) {
        ReversibleImmutableList original = this.original;
        TextAttachmentReaderKt.checkIndex(index, original.size());
        // With size 5, index 0 reads original index 4 and index 4 reads index 0.
        return original.get(original.size() - 1 - index);
    }

    @Override
    public int indexOf(Object param) {
        ReversibleImmutableList original1 = original;
        // The first match in reversed order is the last match in the original, so lastIndexOf is
        // used here. A miss stays -1.
        int lastIndex = original1.lastIndexOf(param);
        return lastIndex >= 0 ? original1.size() - 1 - lastIndex : -1;
    }

    @Override
    public int lastIndexOf(Object entry) {
        ReversibleImmutableList original1 = original;
        int index = original1.indexOf(entry);
        return index >= 0 ? original1.size() - 1 - index : -1;
    }

    @Override
    public ReversibleImmutableList subList(int fromIndex, int toIndex) {
        ReversibleImmutableList list = this.original;
        TextAttachmentReaderKt.checkFromToIndex(fromIndex, toIndex, list.size());
        // Reversed range [1,3) of a size-5 list is original range [2,4), reversed back into this
        // view's order.
        return list.subList(list.size() - toIndex, list.size() - fromIndex).reverse();
    }

    @Override
    public ReversibleImmutableList reverse() {
        return this.original;
    }

    @Override
    public int size() {
        return this.original.size();
    }
}
