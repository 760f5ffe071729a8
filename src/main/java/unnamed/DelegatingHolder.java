/*
 * Wraps a Delegate as an AnimationSpec3, exposing it through the final source field.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public final class DelegatingHolder implements AnimationSpec3 {
    public final Delegate source;

    public DelegatingHolder(Delegate source) {
        this.source = source;
    }
}
