package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Delivers a value together with the ItemToken it belongs to.
 */
public interface ItemCallback {
    void onResult(SemanticsPropertyKey t, Object value);
}
