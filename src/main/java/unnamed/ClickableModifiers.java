package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

/** Modifier.clickable with its mask under the name FolderChatUi's folder row gives it (as IntUtils.clickable). */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return IntUtils.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
