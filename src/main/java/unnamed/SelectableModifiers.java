package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

/** foundation's Modifier.selectable under the photo editor's name (ComposeCallsKt.selectable, with its $default mask). */
public final class SelectableModifiers {
    private SelectableModifiers() {
    }

    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, Role role, Function0 onClick, int mask) {
        return ComposeCallsKt.selectable(modifier, selected, enabled, role, onClick, mask);
    }
}
