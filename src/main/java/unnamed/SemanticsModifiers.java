package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Compose ui's semantics modifier under the names the screens give it (issue 7, NAMES.md). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /** The same, with the properties block held under the project's ValueCallback type (SettingsScreensKt.ToggleSettingItem's state description). */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, ValueCallback properties) {
        return semantics(modifier, mergeDescendants, (Function1) properties);
    }
}
