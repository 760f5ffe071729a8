package unnamed;

import androidx.compose.ui.platform.PlatformTextInputModifierNode;

/** A node that text input sessions attach to (TextFieldModifierNode): compose ui's PlatformTextInputModifierNode. */
public interface ModifierCapability extends PlatformTextInputModifierNode {
}
