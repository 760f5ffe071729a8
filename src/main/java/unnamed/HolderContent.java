package unnamed;

/**
 * What a Holder2 holds. No file reads a member of it, so it declares none (as ImageLoadState).
 */
public interface HolderContent {
}
