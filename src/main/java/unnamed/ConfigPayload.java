package unnamed;

/**
 * The payload a ConfigSnapshot carries; no file reads a member of it, so it declares none (as
 * ImageLoadState).
 */
public interface ConfigPayload {
}
