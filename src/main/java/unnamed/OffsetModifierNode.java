/*
 * Composes a surface box and emits it as one layout node. It derives a color from sizeValue and
 * spacing, and converts offset to pixels with the current Density for the surface modifier built
 * with the shape and border. Two remembered objects are then added, a content callback and a
 * pointer handler. The node gets a box measure policy, the composition locals, the composite key
 * hash and the final modifier, and content is composed inside it. When the changed flags allow
 * skipping, the whole body is skipped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;

public final class OffsetModifierNode implements oy3 {

    public final Shape state;

    public final Modifier modifier;

    public final float spacing;

    public final BorderStroke alignment;

    public final float offset;

    public final long sizeValue;

    public final Function2 content;


    public OffsetModifierNode(Modifier modifier, Shape shape, long j, float f, BorderStroke border, float f2, Function2 content) {
        this.modifier = modifier;
        this.state = shape;
        this.sizeValue = j;
        this.spacing = f;
        this.alignment = border;
        this.offset = f2;
        this.content = content;
    }


    @Override
    public final Object m(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int i = (Integer) changedArg;
        // The body runs unless the low two bits of the changed flags equal 2. Otherwise it falls
        // through to skipToGroupEnd.
        boolean shouldCompose = composer2.shouldExecute((i & 3) != 2, i & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            long color = SurfaceBox2.surfaceColor(this.sizeValue, this.spacing, composer2);
            float shadowPx = ax2.toPx(((Density) composer2.consume(TtsCompositionKeys.density)), this.offset);
            Modifier sizeOnly = SurfaceBox2.surfaceModifier(this.modifier, this.state, color, this.alignment, shadowPx);
            // The slot still holds EmptySlot.MARKER only on first composition. So the
            // OrderComparator is created once and the same object is reused on every
            // recomposition.
            Object R = composer2.rememberedValue();
            Object empty = EmptySlot.MARKER;
            if (R == empty) {
                R = new OrderComparator((byte) 27);
                composer2.updateRememberedValue(R);
            }
            Modifier semantics = ModifierExtensions.applyContentModifierWithFlag(sizeOnly, false, (Function1) R);
            Object obj2 = composer2.rememberedValue();
            // The pointer handler is remembered the same way, so the pointer modifier gets the
            // same handler object each time.
            if (obj2 == empty) {
                obj2 = PointerHandlers.DEFAULT;
                composer2.updateRememberedValue(obj2);
            }
            // Unit never changes, so this argument stays the same across recompositions.
            Modifier finalSemantics = qx8.b(semantics, unit, (PointerInputEventHandler) obj2);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.DEFAULT, true);

            // The long composite key hash is folded to an int with Long.hashCode before being
            // stored on the node.
            int localSnapshotId = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier = UiUtils.withComposedModifierGroup(composer2, finalSemantics);
            composer2.startReusableNode();
            // A new layout node is created while inserting on first composition. Otherwise the
            // existing node in this position is reused.
            if (composer2.getInserting()) {
                composer2.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer2.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.measurePolicy, composer2, policy);
            CoroutineTimeouts.updateIfChanged(Keys.localMap, composer2, locals);
            Integer boxedId = localSnapshotId;
            CoroutineTimeouts.updateIfChanged(Keys.compositeKeyHash, composer2, boxedId);
            CoroutineTimeouts.applyEmptyUpdate(composer2);
            CoroutineTimeouts.updateIfChanged(Keys.modifier, composer2, materializeModifier);
            // content is composed only after the node and all its properties are set, so it
            // composes as the box's children.
            ContentInvoker.invokeAndEnd(0, this.content, composer2, true);
            return unit;
        }
        composer2.skipToGroupEnd();
        return unit;
    }
}
