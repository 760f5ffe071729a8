package unnamed;

import androidx.compose.ui.text.input.VisualTransformation;

/** A text field's visual transformation (TextFieldModifierNode.visualTransformation): compose ui's VisualTransformation. */
public interface TransformSpec extends VisualTransformation {
}
