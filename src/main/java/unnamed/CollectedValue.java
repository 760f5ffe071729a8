package unnamed;

/**
 * The value StateSetter2's default kind stores (it only checks the type). No file reads a member
 * of it, so it declares none (as ImageLoadState).
 */
public interface CollectedValue {
}
