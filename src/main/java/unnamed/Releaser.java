package unnamed;

/**
 * The listener a ref-counted image hands a closed image on to once its own count is settled
 * (ReleaseAction's default kind).
 */
public interface Releaser extends Releasable {
}
