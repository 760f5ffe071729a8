package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A selectable chip's semantics (the photo editor's crop ratios, widths and labelled chips): its label and whether it is selected. */
public final class LabeledSelectionSemantics implements ValueCallback {
    public final String label;
    public final boolean selected;
    public final byte kind;

    public LabeledSelectionSemantics(String label, boolean selected, byte kind) {
        this.label = label;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void accept(Object receiver) {
        SemanticsPropertyReceiver node = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(node, label);
        SemanticsPropertiesKt.setSelected(node, selected);
    }
}
