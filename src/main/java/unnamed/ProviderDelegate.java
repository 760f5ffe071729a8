package unnamed;

/**
 * What a ProviderWrapper delegates to once one is assigned; no file reads a member of it, so it
 * declares none (as ImageLoadState).
 */
public interface ProviderDelegate {
}
