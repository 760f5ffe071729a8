/*
 * Two-argument Compose lambda that holds a packed long and a Modifier and picks its body by kind.
 * The two-argument constructor gives kind 0, which runs the layout path in invoke2 and reads the
 * long as a packed pair of dimensions. The three-argument constructor gives kind 1, which passes
 * the long as the color of an EmojiPickerDivider. invoke receives the Composer and the
 * changed-flags Integer, and both paths return the shared Unit value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

public final class ColoredModifierLambda implements TwoArgFunction {

    public final byte kind;

    public final Modifier modifier;

    public final long color;


    public ColoredModifierLambda(long j, Modifier modifier) {

        kind = 0;
        color = j;
        this.modifier = modifier;
    }

    /**
     * The int argument is ignored; it only selects this constructor and, with it, kind 1.
     */
    public ColoredModifierLambda(long j, Modifier modifier, int i) {

        kind = 1;
        color = j;
        this.modifier = modifier;
    }

    private final Object invoke1(Object params1, Object param2) {
        Composer composer = (Composer) params1;
        // The second argument is not read here; the divider always gets flags built by
        // IntUtils.flagsOf from a fixed argument.
        int changedFlags = IntUtils.flagsOf(1);
        EmojiPickerKt.EmojiPickerDivider(this.color, this.modifier, composer, changedFlags);
        return UnitValue.INSTANCE;
    }

    private final Object invoke2(Object params1, Object param2) {
        Composer composer = (Composer) params1;
        int intValue = (Integer) param2;
        Unit unit;
        // Runs the body only when the composer allows it, given the low bits of the changed flags;
        // otherwise skipToGroupEnd keeps the earlier output of this group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // 9205357640488583168L marks an unspecified size
            if (this.color != 9205357640488583168L) {
                composer.startReplaceGroup(-1244013944);
                // The packed long is split into its first and second halves, which serve as width
                // and height; the trailing arguments are fixed.
                Modifier sizedModifier = PaddingModifiers.withSize(this.modifier, DpUnits.firstOf(this.color), DpUnits.secondOf(this.color), 0.0f, 0.0f, 12);
                MeasurePolicy policy = BoxLayouts.policyFor(ColorSchemes.defaultAlignment, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier = UiUtils.withComposedModifierGroup(composer, sizedModifier);
                Constants.companion.getClass();
                composer.startNode();
                // A new layout node is created only on first insertion; on recomposition the
                // existing node is reused, and the setters below then update only the values that
                // changed.
                if (composer.getInserting()) {
                    composer.createNode(ComposeKeys.layoutNodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(Keys.measurePolicySetter, composer, policy);
                CoroutineTimeouts.updateIfChanged(Keys.localMapSetter, composer, localMap);
                CoroutineTimeouts.updateIfChanged(Keys.compositeKeySetter, composer, Integer.valueOf(keyHash));
                CoroutineTimeouts.applyEmptyUpdate(composer);
                CoroutineTimeouts.updateIfChanged(Keys.modifierSetter, composer, composedModifier);
                // Inside the sized box the content gets no modifier of its own, while the else
                // branch passes the modifier straight to ContentBox.
                ContentBox.render(null, composer, 0, 1);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1243644858);
                ContentBox.render(this.modifier, composer, 0, 0);
                composer.endReplaceGroup();
            }
            unit = UnitValue.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            unit = UnitValue.INSTANCE;
        }
        return unit;
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return invoke2(p0, p1);
            default:
                return invoke1(p0, p1);
        }
    }
}
