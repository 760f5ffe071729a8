package unnamed;

/**
 * The type of ResourceDrawables' colour cache field, which no file reads or sets; it declares no
 * member (as ImageLoadState).
 */
public interface ColorStateCache {
}
