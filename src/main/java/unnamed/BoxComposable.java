package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** ui's Modifier.semantics(mergeDescendants, properties) under the name that the auto-download account row calls. */
public final class BoxComposable {
    private BoxComposable() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return ModifierExtensions.applyContentModifierWithFlag(modifier, mergeDescendants, properties);
    }
}
