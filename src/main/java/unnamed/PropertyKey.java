package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * A semantics property key under the name the copies give it (PropertyKeys.colorKey): compose's
 * SemanticsPropertyKey, which a node's semantics are set under (ItemCallback.set hands it on).
 */
public final class PropertyKey {
    public final SemanticsPropertyKey key;

    public PropertyKey(SemanticsPropertyKey key) {
        this.key = key;
    }
}
