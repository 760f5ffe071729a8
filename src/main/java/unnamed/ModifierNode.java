package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier node of the project's own modifiers (TextFieldModifierNode): compose ui's Modifier.Node. */
public abstract class ModifierNode extends Modifier.Node {
}
