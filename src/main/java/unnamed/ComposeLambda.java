/*
 * Emits a Box-style layout node holding stored content, and ContentProviders applies the stored
 * content color and text style to that content. invoke reads a Modifier, a Composer and an Integer
 * of changed bits, then either emits the node or skips the group.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambda implements TriFunction {
    public final long contentColor;
    public final TextStyle textStyle;
    public final ComposableLambdaImpl content;

    public ComposeLambda(long j, TextStyle textStyle2, ComposableLambdaImpl composableContent) {
        this.contentColor = j;
        this.textStyle = textStyle2;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int iIntValue = (Integer) changedArg;
        // When neither the 2 nor the 4 bit is set, the Composer is asked whether the modifier
        // changed, and 4 (changed) or 2 (same) is merged in.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(modifier) ? 4 : 2;
        }
        // The first argument is false only when the masked bits equal 18. For example, incoming 0
        // with an unchanged modifier becomes 2, and 2 & 19 is 2, so the body runs.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.DEFAULT_ALIGNMENT, false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BoxModifierFactory.materialize(composer, modifier);
            Constants.INSTANCE.getClass();
            // A node is created while inserting and reused otherwise. Its policy, local map, key
            // hash and modifier are written before the content runs inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.set(Keys.SET_MEASURE_POLICY, composer, measurePolicy);
            CoroutineTimeouts.set(Keys.SET_LOCAL_MAP, composer, compositionLocalMapL);
            Integer integer = iHashCode;
            CoroutineTimeouts.set(Keys.SET_KEY_HASH, composer, integer);
            CoroutineTimeouts.commit(composer);
            CoroutineTimeouts.set(Keys.SET_MODIFIER, composer, materialized);
            ContentProviders.provideContentColorTextStyle(this.contentColor, this.textStyle, this.content, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
