package unnamed;

/**
 * A check read when it is needed, under R8's name (ActionTask 18 reads two of them, a BooleanCheckProvider and
 * this, and is true unless both hold): {@link #b()} is the check's current value.
 */
public interface hg1 {
    Object b();
}
