package unnamed;

/** The key of a selectable item, as ActionDispatcher 18 hands it to its callback (with false: not selected). */
public interface SelectionKey {
}
