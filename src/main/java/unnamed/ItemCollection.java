package unnamed;

/**
 * A collection of items (ItemSet holds a set). No file reads a member of it, so it declares none
 * (as ImageLoadState).
 */
public interface ItemCollection {
}
