package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of a colour swatch in ColorSwatchList: its label as the content description, and
 * whether it is the selected one. Kind 0 is a preset swatch (its "#RRGGBB" label), kind 1 the
 * trailing custom swatch (the "more colours" label, selected while a custom colour is chosen):
 * LabeledSelectionSemantics' body, as a Function1.
 */
public final class SwatchLabelAction implements Function1 {
    public final boolean selected;
    public final String label;
    public final byte kind;

    public SwatchLabelAction(boolean selected, String label, byte kind) {
        this.selected = selected;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
                new LabeledSelectionSemantics(this.label, this.selected, this.kind).accept(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SwatchLabelAction: unknown kind " + this.kind);
        }
    }
}
