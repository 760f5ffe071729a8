package unnamed;

/**
 * The read-only list base that n1 (the persistent list) stands on: Kotlin's AbstractList, which
 * gives indexOf, the indexed listIterator, equals and hashCode from size and get. The int is the
 * constructor's variant, as the merged base takes it; it changes nothing for a list.
 */
public abstract class BaseList extends kotlin.collections.AbstractList {
    public BaseList(int variant) {
        super();
    }
}
