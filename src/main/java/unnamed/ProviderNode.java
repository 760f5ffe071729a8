package unnamed;

/**
 * The provider node ValueProvider4 extends; no file names a member of it, so it declares none (as
 * ImageLoadState).
 */
public interface ProviderNode {
}
