/*
 * Composable body that lays out an optional header, an optional footer and a body inside a padded
 * vertical layout node. Each present slot is wrapped in a composable lambda and given its own
 * content color and text style, while an absent slot still opens and closes an empty group. The
 * body then goes into a box node with aligned content and body typography, and both nodes are
 * closed at the end. When the composer reports nothing to redo, the whole group is skipped.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;

public final class HeaderFooterContent implements Function2 {
    /**
     * Optional slot; null leaves the header out.
     */
    public final Function2 header;
    public final Function2 footer;
    public final long headerColor;
    public final long footerColor;
    public final long bodyColor;
    public final ComposableLambdaImpl body;

    public HeaderFooterContent(Function2 function2, Function2 function22, long color, long headerColor, long footerColor, long bodyColor, ComposableLambdaImpl body) {
        this.header = function2;
        this.footer = function22;
        this.headerColor = headerColor;
        this.footerColor = footerColor;
        this.bodyColor = bodyColor;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextStyle of;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the changed flags decide whether this call must run; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            MeasurePolicy columnPolicy = ColorProvider.provide(Arrangement2.defaultVertical, ColorSchemes.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composeModifier = UiUtils.withComposedModifierGroup(composer, BuildersKt.padding(Modifier.Companion, Spacing.contentPadding));
            CoroutineTimeouts.INSTANCE.getClass();
            // A node is created only while inserting; on recomposition the existing one is reused
            // and only changed properties are written.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.nodeFactory);
            } else {
                composer.useNode();
            }
            // Properties are applied after the node is entered: measure policy, composition
            // locals, key hash, then modifier.
            NodeUpdater.updateIfChanged(Keys.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.updateIfChanged(Keys.setCompositionLocalMap, composer, currentCompositionLocalMap);
            NodeUpdater.updateIfChanged(Keys.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            NodeUpdater.applyEmptyUpdate(composer);
            NodeUpdater.updateIfChanged(Keys.setModifier, composer, composeModifier);
            composer.startReplaceGroup(346092326);
            composer.endReplaceGroup();
            Function2 function2 = this.header;
            if (function2 == null) {
                // Each branch uses its own group key, so switching a slot between null and
                // non-null replaces the group instead of reusing the other branch's slots.
                composer.startReplaceGroup(346408309);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(346408310);
                // When the flag is false the header token's typography is used; otherwise a style
                // is built from the current theme's text color.
                if (!((Boolean) BooleanFlows.FALSE_STATE.getValue()).booleanValue()) {
                    composer.startReplaceGroup(1812321322);
                    of = NotificationUiHelpers.typographyFor(ComposeUiDefaults.headerToken, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1812109189);
                    of = TextStyleUnits.style(((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).theme.textColor, UnitUtils.ofInt(20), null, 0L, 0, 0, UnitUtils.ofInt(26), 0x84);
                    composer.endReplaceGroup();
                }
                // The header is wrapped with byte 0 and the footer with byte 1, so the same lambda
                // class serves both slots.
                ComposableLambdaImpl headerLambda = ComposableLambdaFactory.composableLambda(71284337, new ContentSlotLambda(function2, (byte) 0), composer);
                UiUtils.provideContentColorAndStyle(this.headerColor, of, headerLambda, composer, 384);
                composer.endReplaceGroup();
            }
            Function2 function22 = this.footer;
            if (function22 == null) {
                composer.startReplaceGroup(347551589);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(347551590);
                TextStyle typographyFor = NotificationUiHelpers.typographyFor(ComposeUiDefaults.footerToken, composer);
                ComposableLambdaImpl footerLambda = ComposableLambdaFactory.composableLambda(705583346, new ContentSlotLambda(function22, (byte) 1), composer);
                UiUtils.provideContentColorAndStyle(this.footerColor, typographyFor, footerLambda, composer, 384);
                composer.endReplaceGroup();
            }
            // The body sits in a box whose content alignment comes from AlignedModifier, nested
            // inside the vertical layout node.
            AlignedModifier alignedModifier = new AlignedModifier(ColorSchemes.boxContentAlignment);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.boxAlignment, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier composeModifier2 = UiUtils.withComposedModifierGroup(composer, alignedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(Keys.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.updateIfChanged(Keys.setCompositionLocalMap, composer, currentCompositionLocalMap2);
            Formatter2.updateCompositeKeyHash(hashCode2, composer, Keys.setCompositeKeyHash, composer);
            NodeUpdater.updateIfChanged(Keys.setModifier, composer, composeModifier2);
            // The body is passed as given, not rewrapped, and renders with bodyColor and the body
            // token's typography.
            TextStyle bodyStyle = NotificationUiHelpers.typographyFor(ComposeUiDefaults.bodyToken, composer);
            UiUtils.provideContentColorAndStyle(this.bodyColor, bodyStyle, this.body, composer, 0);
            // The first endNode closes the box, the second the outer layout node opened before the
            // header.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
