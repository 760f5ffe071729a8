package unnamed;

/**
 * The owner a ProviderWrapper is built for; no file reads a member of it, so it declares none (as
 * ImageLoadState).
 */
public interface OwnerHolder {
}
