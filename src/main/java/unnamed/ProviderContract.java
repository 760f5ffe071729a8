package unnamed;

/**
 * The contract ProviderWrapper implements; no file names a member of it, so it declares none (as
 * ImageLoadState).
 */
public interface ProviderContract {
}
