package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A colour swatch's semantics (EditorComposables.colorSwatch): the colour's name, or the text that announces it as selected. */
public final class SelectedOptionSemantics implements ValueCallback {
    public final boolean selected;
    public final ColorOption option;
    public final byte kind;

    public SelectedOptionSemantics(boolean selected, ColorOption option, byte kind) {
        this.selected = selected;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public void accept(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, selected ? option.selectedDescription : option.name);
    }
}
