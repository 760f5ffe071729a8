/*
 * Two thin pass-throughs to Compose's semantics modifiers: b adds properties to the node,
 * optionally merging its descendants' semantics, and a replaces all descendant semantics with only
 * the given properties.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Compose ui's semantics modifiers (SemanticsModifierKt) under their shrunk names. */
public final class z78 {
    private z78() {
    }

    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier a(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }
}
