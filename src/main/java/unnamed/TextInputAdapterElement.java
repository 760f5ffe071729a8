package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * foundation's legacyTextInputAdapter for MediaComposablesKt's text field copy (k15): the node that registers the field
 * with its legacy input adapter (np) while attached, so that the adapter's input sessions reach the keyboard through the
 * field's place in the window. The copy keeps its own field state and selection manager, not foundation's, so the node
 * gets none (the adapter's node declares both nullable; its stylus handwriting gestures then do nothing).
 */
public final class TextInputAdapterElement extends ModifierNodeElement<LegacyAdaptingPlatformTextInputModifierNode> {
    public final LegacyPlatformTextInputServiceAdapter adapter;

    public TextInputAdapterElement(LegacyPlatformTextInputServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LegacyAdaptingPlatformTextInputModifierNode create() {
        return new LegacyAdaptingPlatformTextInputModifierNode(adapter, null, null);
    }

    @Override
    public void update(LegacyAdaptingPlatformTextInputModifierNode node) {
        node.setServiceAdapter(adapter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextInputAdapterElement && ((TextInputAdapterElement) other).adapter == adapter;
    }

    @Override
    public int hashCode() {
        return adapter.hashCode();
    }
}
