package unnamed;

/**
 * Delivers a value together with the ItemToken it belongs to.
 */
public interface ItemCallback {
    void onResult(ItemToken t, Object value);
}
