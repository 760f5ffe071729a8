package unnamed;

/** An item list's state that ComposableLambdaImpl2 hands to its content; no member is read. */
public interface ItemListState {
}
