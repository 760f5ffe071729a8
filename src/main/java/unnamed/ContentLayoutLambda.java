/*
 * Emits a three-part horizontal layout into the current composition: a leading slot, a weighted
 * middle column that holds footer, and a trailing ChatEditPolicy.f call. When content is null, a
 * ChatEditPolicy.f call takes the place of the leading slot. Each layout node is opened with
 * startReusableNode, receives its measure policy, composition locals, key hash and modifier, and
 * is closed with endNode. These calls must stay balanced and in this order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;

public final class ContentLayoutLambda implements oy3 {
    /**
     * Passed as the second value to PaddingModifiers.b, so it is not used as a layout weight.
     */
    public final float weight;
    public final PaddingValues shape;
    public final Arrangement.Horizontal arrangement;
    public final Function2 content;
    /**
     * Forwarded to ContentTinting.g together with content.
     */
    public final long spacing;
    public final ComposableLambdaImpl footer;

    public ContentLayoutLambda(float weight, PaddingValues shape, Arrangement.Horizontal arrangement, Function2 content, long spacing, ComposableLambdaImpl footer, long customColors) {
        this.weight = weight;
        this.shape = shape;
        this.arrangement = arrangement;
        this.content = content;
        this.spacing = spacing;
        this.footer = footer;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int it = ((Integer) obj2).intValue();
        // Bit 0 of the Integer forces execution. When the low two bits equal 2 and nothing forces
        // execution, the composer may skip the whole body. For example, it = 2 gives (2 & 3) != 2,
        // which is false.
        if (composer.shouldExecute((it & 3) != 2, it & 1)) {
            IntrinsicSize boundKind = IntrinsicSize.Max;
            // c9b.f applies IntrinsicSize.Max to a fresh Modifier. The padding and then xp2.b0
            // with shape are layered on top in that order.
            Modifier heightModifier = c9b.f(Modifier.Companion, boundKind);
            Modifier rowModifier = xp2.b0(PaddingModifiers.b(heightModifier, 0f, this.weight, 1), this.shape);
            MeasurePolicy rowPolicy = ny7.a(this.arrangement, ColorSchemes.k0, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = UiUtils.withComposedModifierGroup(composer, rowModifier);
            Constants.i.getClass();
            composer.startReusableNode();
            // A node is created only while inserting, and on recomposition the existing node is
            // reused. Either way, the updateIfChanged calls that follow set its policy, locals,
            // hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.R0);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.e0, composer, rowPolicy);
            CoroutineTimeouts.updateIfChanged(Keys.d0, composer, rowLocals);
            CoroutineTimeouts.updateIfChanged(Keys.f0, composer, Integer.valueOf(rowHash));
            CoroutineTimeouts.d(composer);
            CoroutineTimeouts.updateIfChanged(Keys.c0, composer, rowMaterialized);
            Function2 composableLambda = this.content;
            // Distinct replace-group keys for the two branches keep their groups apart when
            // content switches between null and non-null.
            if (composableLambda != null) {
                composer.startReplaceGroup(1939929592);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.e0, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = UiUtils.withComposedModifierGroup(composer, Modifier.Companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeKeys.R0);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(Keys.e0, composer, boxPolicy);
                CoroutineTimeouts.updateIfChanged(Keys.d0, composer, boxLocals);
                Formatter2.w(boxHash, composer, Keys.f0, composer);
                CoroutineTimeouts.updateIfChanged(Keys.c0, composer, boxMaterialized);
                // ContentTinting.g may return null. In that case an empty group with its own key
                // is still opened and closed. A non-null result that is not a ComposableLambdaImpl
                // fails at the cast.
                Function2 tinted = ContentTinting.g(composableLambda, this.spacing, composer);
                if (tinted != null) {
                    composer.startReplaceGroup(1511530583);
                    ((ComposableLambdaImpl) tinted).invoke(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1511607463);
                    composer.endReplaceGroup();
                }
                // Closes the leading box node. The endReplaceGroup after it closes the group
                // opened for the content branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1940381975);
                ChatEditPolicy.f(composer, PaddingModifiers.t(e36.X, 0f));
                composer.endReplaceGroup();
            }
            // Weight 1 with fill set to true gives this column the main-axis space left after the
            // leading and trailing parts.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ny7.a(Arrangement2.a, ColorSchemes.k0, composer, 54);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = UiUtils.withComposedModifierGroup(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.R0);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.e0, composer, columnPolicy);
            CoroutineTimeouts.updateIfChanged(Keys.d0, composer, columnLocals);
            Formatter2.w(columnHash, composer, Keys.f0, composer);
            CoroutineTimeouts.updateIfChanged(Keys.c0, composer, columnMaterialized);
            // footer is invoked unconditionally, so a null footer would throw here.
            this.footer.invoke(composer, 0);
            composer.endNode();
            composer.startReplaceGroup(1941196407);
            ChatEditPolicy.f(composer, PaddingModifiers.t(e36.X, 0f));
            composer.endReplaceGroup();
            // Closes the outer node. Each startReusableNode above is matched by exactly one
            // endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }
}
