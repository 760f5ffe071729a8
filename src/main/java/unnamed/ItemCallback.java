package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Delivers a value together with the ItemToken it belongs to.
 */
public interface ItemCallback {
    void onResult(SemanticsPropertyKey t, Object value);

    /** A semantics value set on the node, as StateUpdater 10 sets it: delivered as its result. */
    default void set(SemanticsPropertyKey key, Object value) {
        onResult(key, value);
    }

    /** A semantics value set under a key as the copies name it (OssLicenseCallback's colour): set under compose's key. */
    default void set(PropertyKey key, Object value) {
        set(key.key, value);
    }
}
