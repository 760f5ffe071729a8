/*
 * Composable content lambda: the stored kind picks one of nine branches, and index supplies either
 * a count or the argument to gj5.r0. Compose calls invoke with a Composer and an Integer change
 * mask. Every branch but kind 0 first asks the composer whether to run, and otherwise calls
 * skipToGroupEnd so the whole group is skipped. Kinds 1 and 4 cap the shown count at 99, and kind
 * 4 also opens and closes its own layout node around two h79.b calls.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeContentLambda implements Function2 {
    /**
     * Branch selector read only by invoke; values 0 to 7 have their own case, and any other byte,
     * negative ones included, falls to default.
     */
    public final byte kind;
    public final int index;

    public ComposeContentLambda(int index, byte kind) {
        this.kind = kind;
        this.index = index;
    }

    /**
     * The second int is not stored and kind is fixed at 0, so invoke only checks that its Integer
     * argument is non-null and returns Unit.
     */
    public ComposeContentLambda(int index, int other) {
        this.kind = 0;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        // Shown instead of the number when index exceeds 99: index 99 gives "99", index 100 gives
        // "99+".
        String overflowLabel = "99+";
        Modifier.Companion companion = Modifier.Companion;
        // Passed as shouldExecute's first argument when the mask's low two bits equal 2, letting
        // the composer skip; for any other value of those bits true is passed and the body runs.
        // Example: mask 6 gives 6 & 3 = 2, so skipping is allowed; mask 1 gives 1, so the body is
        // forced.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Same 99 cap as kind 4, styled with the current theme's typography.o.
                        h79.b(index <= 99 ? String.valueOf(index) : overflowLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, ((ThemeHolder) composer.consume(ComposeLocals.localTheme)).typography.o, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Here gj5.r0's result goes to je4.a together with p1b.b() rather than to
                        // h79.b.
                        je4.a(p1b.b(), gj5.r0(index, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Kinds 3 and 7 and every kind outside 0 to 7 run this same call, with
                        // mask 262142 and no theme style.
                        h79.b(gj5.r0(index, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        Alignment.Vertical verticalBias = nj1.k0;
                        Arrangement.HorizontalOrVertical spacedArrangement = Arrangement2.spacedBy(2.0F);
                        // The modifier built here is combined through uo4.Y before it is handed to
                        // the node below.
                        Modifier modifier = xp2.e0(companion, 12.0F, 0.0F, 2);
                        MeasurePolicy measurePolicy = ny7.a(spacedArrangement, verticalBias, composer, 54);
                        // The composite key hash is boxed to an Integer and stored on the node
                        // with the other values.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier combinedModifier = uo4.Y(composer, modifier);
                        cq1.i.getClass();
                        // startReusableNode opens the node that endNode closes after both labels.
                        // The node is created with jw4.R0 only while the composer is inserting; on
                        // recomposition the existing node is reused through useNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(jw4.R0);
                        } else {
                            composer.useNode();
                        }
                        // Each lc9.e call pairs a key from o56 with the measure policy, the
                        // locals, the key hash or the combined modifier for the node just created
                        // or reused, so these calls must come after createNode or useNode; lc9.d
                        // runs between the hash and the modifier.
                        lc9.e(o56.e0, composer, measurePolicy);
                        lc9.e(o56.d0, composer, locals);
                        Integer integer = hashCode;
                        lc9.e(o56.f0, composer, integer);
                        lc9.d(composer);
                        lc9.e(o56.c0, composer, combinedModifier);
                        ProvidableCompositionLocal themeKey = ComposeLocals.localTheme;
                        // A literal "@" in typography.h comes before the capped count in
                        // typography.m, inside the same node.
                        h79.b("@", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(themeKey)).typography.h,
                                composer, 6, 0, 131070);
                        h79.b(index <= 99 ? String.valueOf(index) : overflowLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, ((ThemeHolder) composer.consume(themeKey)).typography.m, composer, 0, 0, 131070);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Same text source as kind 3, but styled with the theme's typography.j.
                        h79.b(gj5.r0(index, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ThemeHolder) composer.consume(ComposeLocals.localTheme)).typography.j, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        String text = gj5.r0(index, composer);
                        long textColor = ((ThemeHolder) composer.consume(ComposeLocals.localTheme)).colors.s;
                        // Only kind 6 passes a modifier and a colour: the modifier comes from
                        // xp2.c0 with 16 and the colour from the theme's colors.s.
                        h79.b(text, xp2.c0(companion, 16.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                48, 0, 262136);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        h79.b(gj5.r0(index, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        h79.b(gj5.r0(index, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
