package unnamed;

/**
 * A collection whose text ActionDispatcher2 3 builds element by element: an element that is the
 * collection itself prints as "(this)" rather than being stringified again. Compared by reference only.
 */
public interface WalkFrame {
}
