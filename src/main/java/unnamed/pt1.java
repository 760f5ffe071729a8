package unnamed;

/** A list item's key as the list compares keys (ListKeyWrapper is one: equal when the keys it wraps are equal). */
public interface pt1 {
}
