package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Compose ui's semantics modifier under the names the screens give it. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /**
     * The same, with the properties given as the project's ValueCallback, which is handed the
     * SemanticsPropertyReceiver (SettingsScreensKt.ToggleSettingItem's state description, the photo
     * editor's semantics).
     */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, ValueCallback properties) {
        if (properties instanceof Function1) {
            // The block itself, so that a remembered one keeps the modifier equal across recompositions.
            return semantics(modifier, mergeDescendants, (Function1) properties);
        }
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, receiver -> {
            properties.accept(receiver);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** semantics under MediaMixUi's name for it (its media-mix card's title and subtitle block). */
    public static Modifier applyContentModifierWithFlag(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }
}
