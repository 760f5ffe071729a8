/*
 * Composable body of a clickable surface. Given a Composer and a change mask, it decorates
 * modifier with a tonal surface colour, shadow, shape and border, adds click handling with
 * selection state and a stroke indication, and places content in a box node. All inputs are
 * captured in the constructor, so the same instance can be invoked again on recomposition with the
 * same values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.SurfaceKt;

public final class ColorPickerContent implements Function2 {
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final float shadowElevation;
    public final ComposableLambdaImpl content;

    public ColorPickerContent(Modifier modifier, MutableInteractionSource interactionHolder, Shape shape, long j, float f, BorderStroke borderStyle, boolean z, boolean z2, Function0 function0, float f2, ComposableLambdaImpl composableLambda4) {
        this.modifier = modifier;
        this.interactionSource = interactionHolder;
        this.shape = shape;
        this.color = j;
        this.tonalElevation = f;
        this.border = borderStyle;
        this.selected = z;
        this.enabled = z2;
        this.onClick = function0;
        this.shadowElevation = f2;
        this.content = composableLambda4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // There is only one change slot. The body runs unless that slot reads unchanged (2) with
        // the force bit (1) clear, in which case the previous output is kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ProvidableCompositionLocal surfaceLocal = SurfaceKt.getLocalAbsoluteTonalElevation();
            TrackedObject trackedObject = TrackedObject.INSTANCE;
            // TrackedObject.INSTANCE is appended after the caller's modifier and before the
            // surface styling.
            Modifier modifierD = this.modifier.then(trackedObject);
            ProvidableCompositionLocal localKey = StrokeDefaults.localKey;
            RippleConfiguration rippleValue = (RippleConfiguration) composer.consume(localKey);
            Modifier modifierD2 = modifierD.then(Modifier.Companion);
            // Background colour derived from color and tonalElevation by SurfaceBox2.surfaceColor.
            long jE = SurfaceBox2.surfaceColor(this.color, this.tonalElevation, composer);
            // shadowElevation is in dp; the current density converts it to pixels before it
            // reaches the surface modifier.
            float fK0 = ax2.toPx(((Density) composer.consume(TtsCompositionKeys.localDensity)), this.shadowElevation);
            Shape shape = this.shape;
            // Applies the shape, background, border and shadow in one modifier.
            Modifier modifierD3 = SurfaceBox2.surfaceModifier(modifierD2, shape, jE, this.border, fK0);
            RippleConfiguration rippleValue2 = (RippleConfiguration) composer.consume(localKey);
            // Indication for the click handling, built from the shape with the remaining arguments
            // at fixed values.
            ColorState colorStateCreateStroke = StrokeDefaults.createStroke(false, 0.0f, 0L, shape, 215);
            // Click handling is added after the surface styling and takes selected,
            // interactionSource, the stroke, enabled and onClick. ChatSupport.wrapModifier then
            // wraps the result once more.
            Modifier modifierApplyPointerInput = ChatSupport.wrapModifier(ChatSupport.applyPointerInput(modifierD3, this.selected, this.interactionSource, colorStateCreateStroke, this.enabled, null, this.onClick));
            // Box layout aligned with Alignments.boxAlignment. The node steps that follow create
            // or reuse the node and push the policy, locals, key hash and modifier into it.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, true);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
            Modifier modifierWithComposedModifierGroup = UiUtils.withComposedModifierGroup(composer, modifierApplyPointerInput);
            Constants.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.measurePolicySetter, composer, boxPolicy);
            CoroutineTimeouts.updateIfChanged(Keys.localMapSetter, composer, compositionLocalMapL);
            Integer numValueOf = hashCode;
            CoroutineTimeouts.updateIfChanged(Keys.keyHashSetter, composer, numValueOf);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.modifierSetter, composer, modifierWithComposedModifierGroup);
            // Renders content inside the box.
            StringFormatter.renderContent(0, this.content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
