/*
 * A modifier node that links a text field to its InputSessionHost. On attach it registers itself
 * as the host's attached node, and on detach it asks the host to detach it. Each positioning
 * pushes the latest LayoutInfo into focusState, a Compose MutableState, so anything reading that
 * state sees the update. The remaining fields hold the field's state, visual transformation,
 * callback and configuration.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class TextFieldModifierNode extends ModifierNode implements ModifierCapability, LocalsConsumer, PositionCallback {
    public TransformSpec visualTransformation;
    public InputSessionHost textInputService;
    public final MutableState focusState;
    public FieldState textFieldState;
    /** The field's value, layout, selection, change callback, host configs and local config (ScopedAction 1's update). */
    public androidx.compose.ui.text.input.TextFieldValue value;
    public LayoutResultHolder layoutHolder;
    public Object selectionHolder;
    public kotlin.jvm.functions.Function1 onValueChange;
    public Object primaryConfig;
    public Object secondaryConfig;
    public Object localConfig;

    public TextFieldModifierNode(InputSessionHost textInputService, FieldState textFieldState, TransformSpec visualTransformation) {
        this.textInputService = textInputService;
        this.textFieldState = textFieldState;
        this.visualTransformation = visualTransformation;
        // Holds null until the first onPositioned call.
        this.focusState = States.mutableValueOf(null);
    }

    @Override
    public final void onAttach() {
        InputSessionHost service = this.textInputService;
        // Only one node should be attached to a host at a time. A second attach while one is
        // registered is reported through Precondition.fail.
        if (service.attachedNode != null) {
            Precondition.fail("Expected textInputModifierNode to be null");
        }

        service.attachedNode = this;
    }

    @Override
    public final void onDetach() {
        this.textInputService.detach(this);
    }

    @Override
    public final void onPositioned(LayoutInfo layout) {
        this.focusState.setValue(layout);
    }
}
