package unnamed;

/**
 * The item a state holds while it is active (FlagSetterTask kind 0 clears it). No file reads a
 * member of it, so it declares none (as ImageLoadState).
 */
public interface ActiveItem {
}
