/*
 * Composes one audio playback row. The row holds a tinted surface with PlaybackBarContent, then a
 * weighted column. The column shows the waveform above a row with the time text and an optional
 * SpeedButton. Each of the three layout nodes is opened with startReusableNode and given its
 * measure policy, composition locals, hash and modifier. Each is then filled before the next
 * nested node opens, and the endNode calls at the end close them innermost first. All inputs come
 * in through the constructor and are only read during m.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * The booleans, the ints, progress and progressColor decide the time text and the SpeedButton.
 * label, style, duration and the two Function0 slots shape the surface. amplitudes, barSpacing,
 * progressMillis and brush go to the waveform, and tintColor goes to both the surface and the
 * waveform.
 */
public final class AudioPlaybackContent implements oy3 {
    public final int currentSeconds;
    public final int totalSeconds;
    public final boolean showTotal;
    public final Float progress;
    public final PlayState style;
    public final boolean hasDuration;
    public final Function0 progressColor;
    public final long duration;
    public final long progressMillis;
    public final int durationSeconds;
    public final long tintColor;
    public final Function1 brush;
    public final String label;
    public final float[] amplitudes;
    public final float barSpacing;
    public final Function0 leadingModifier;
    public final Function0 trailingModifier;

    public AudioPlaybackContent(String label, Function0 leadingModifier, Function0 trailingModifier, long tintColor, PlayState style, long duration, float[] amplitudes, float barSpacing, long progressMillis, Function1 brush, boolean hasDuration, boolean showTotal, int currentSeconds, int totalSeconds, int durationSeconds, Float progress, Function0 progressColor) {
        this.label = label;
        this.leadingModifier = leadingModifier;
        this.trailingModifier = trailingModifier;
        this.tintColor = tintColor;
        this.style = style;
        this.duration = duration;
        this.amplitudes = amplitudes;
        this.barSpacing = barSpacing;
        this.progressMillis = progressMillis;
        this.brush = brush;
        this.hasDuration = hasDuration;
        this.showTotal = showTotal;
        this.currentSeconds = currentSeconds;
        this.totalSeconds = totalSeconds;
        this.durationSeconds = durationSeconds;
        this.progress = progress;
        this.progressColor = progressColor;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // body is skipped and the previous output stays. Otherwise the full tree is emitted again.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            VerticalBias verticalBias = ChatTheme.verticalCenter;
            Arrangement.HorizontalOrVertical spacedArrangement = Arrangement2.spacedBy(12.0f);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddingVH = CoroutineBuilders.padding(modifierCompanion, 10.0f, 8.0f);
            // Outer node: padded 10 and 8, with 12 spacing between children and verticalBias as
            // the cross-axis alignment.
            MeasurePolicy measureColumnTextNodes = ny7.a(spacedArrangement, verticalBias, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composedMod = UiUtils.withComposedModifierGroup(composer, paddingVH);
            Constants.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            // On first composition the composer is inserting and creates a fresh node. On
            // recomposition it reuses the node already in the slot table, so the updates below
            // land on the existing node.
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.REUSE_KEY);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, compound hash and modifier are pushed to the
            // node in this order, before any child is emitted.
            CoroutineTimeouts.updateIfChanged(Keys.SET_MEASURE_POLICY, composer, measureColumnTextNodes);
            CoroutineTimeouts.updateIfChanged(Keys.SET_COMPOSITION_LOCAL_MAP, composer, currentCompositionLocalMap);
            CoroutineTimeouts.updateIfChanged(Keys.SET_HASH_CODE, composer, Integer.valueOf(hashCode));
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.SET_MODIFIER, composer, composedMod);
            androidx.compose.ui.graphics.Shape defaultShape = DpFactory.DEFAULT_SHAPE;
            Modifier fillMaxWidth = PaddingModifiers.minTouchSize(modifierCompanion, 48.0f);
            String str = this.label;
            // The LabelState is rebuilt only when label changes or the slot is still empty on
            // first composition. Recompositions with the same label therefore hand the same
            // instance to the semantics modifier.
            boolean changed = composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptySlot.EMPTY) {
                rememberedValue = new LabelState(str, (byte) 27);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier semantics = ModifierExtensions.applyContentModifierWithFlag(fillMaxWidth, true, (Function1) rememberedValue);
            // Adds the leading and trailing Function0 slots to the surface modifier; the other
            // slot arguments are false or null.
            Modifier slotModifier = IntUtils.withSlots(semantics, false, null, null, null, this.leadingModifier, this.trailingModifier, 239);
            // The surface content is PlaybackBarContent built from style and duration, under a
            // fixed group key so it keeps its slot across recompositions.
            ComposableLambdaImpl composableLambda = ComposableLambdaFactory.composableLambda(-1936187507, new PlaybackBarContent(this.style, this.duration, (byte) 0), composer);
            long m = this.tintColor;
            SurfaceBox2.drawSurface(slotModifier, defaultShape, m, 0L, 0.0f, 0.0f, null, composableLambda, composer, 12582912, 120);
            // With the constant 1, neither guard fires, because 1 is positive and below
            // Float.MAX_VALUE. The column therefore always gets weight 1 with fill set to true.
            float f = 1;
            if (!(f > 0.0d)) {
                xk4.a("invalid weight; must be greater than zero");
            }
            if (f > Float.MAX_VALUE) {
                f = Float.MAX_VALUE;
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(f, true);
            // Middle column: children are stacked with 4 spacing and horizontalStart alignment.
            // Inside the weight modifier it takes the parent's remaining main-axis space after the
            // surface.
            MeasurePolicy start = ColorProvider.columnPolicy(Arrangement2.spacedBy(4.0f), ChatTheme.horizontalStart, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier composedMod2 = UiUtils.withComposedModifierGroup(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.REUSE_KEY);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.SET_MEASURE_POLICY, composer, start);
            CoroutineTimeouts.updateIfChanged(Keys.SET_COMPOSITION_LOCAL_MAP, composer, currentCompositionLocalMap2);
            NodeUpdates.setCompositeHash(hashCode2, composer, Keys.SET_HASH_CODE, composer);
            CoroutineTimeouts.updateIfChanged(Keys.SET_MODIFIER, composer, composedMod2);
            // The waveform gets weight 1 and size 28 inside the column, and draws amplitudes with
            // barSpacing, tintColor, progressMillis and brush.
            Modifier height = PaddingModifiers.size(PaddingModifiers.weight(modifierCompanion, 1.0f), 28.0f);
            VoiceBubbleKt.Waveform(this.amplitudes, this.barSpacing, this.tintColor, this.progressMillis, height, this.brush, composer, 24576);
            // Inner row under the waveform: 8 spacing, the same verticalBias alignment and no
            // extra modifier.
            MeasurePolicy measureColumnTextNodes2 = ny7.a(Arrangement2.spacedBy(8.0f), verticalBias, composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier composedMod3 = UiUtils.withComposedModifierGroup(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.REUSE_KEY);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.SET_MEASURE_POLICY, composer, measureColumnTextNodes2);
            CoroutineTimeouts.updateIfChanged(Keys.SET_COMPOSITION_LOCAL_MAP, composer, currentCompositionLocalMap3);
            NodeUpdates.setCompositeHash(hashCode3, composer, Keys.SET_HASH_CODE, composer);
            CoroutineTimeouts.updateIfChanged(Keys.SET_MODIFIER, composer, composedMod3);
            // If hasDuration or showTotal is set, the text is formatDuration(currentSeconds), then
            // " / ", then formatDuration(totalSeconds). Otherwise it is
            // formatDuration(durationSeconds) when durationSeconds is above 0, else the literal
            // "0:00". For example, both flags false with durationSeconds 0 or -3 give "0:00".
            String c = (this.hasDuration || this.showTotal) ? StringFormatter.concat(VoiceBubbleKt.formatDuration(this.currentSeconds), " / ", VoiceBubbleKt.formatDuration(this.totalSeconds)) : this.durationSeconds > 0 ? VoiceBubbleKt.formatDuration(this.durationSeconds) : "0:00";
            // Style and color are read through composer.consume from the theme local, so a change
            // to that local recomposes this text.
            TextStyle textStyle2 = ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).typography.bodyText;
            long m2 = ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).colors.textColor;
            float f2 = 1;
            if (!(f2 > 0.0d)) {
                xk4.a("invalid weight; must be greater than zero");
            }
            if (f2 > Float.MAX_VALUE) {
                f2 = Float.MAX_VALUE;
            }
            LayoutWeightElement weightModifier2 = new LayoutWeightElement(f2, true);
            TextComposables.textBox(c, CoroutineBuilders.weightBetween(weightModifier2, 0.0f, 2.0f, 1), m2, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 24960, 110584);
            Float f4 = this.progress;
            // A null progress still opens and closes an empty group. The two keys differ, so
            // switching between null and a value swaps groups instead of reusing the SpeedButton's
            // slots.
            if (f4 == null) {
                composer.startReplaceGroup(1466683906);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1466683907);
                VoiceBubbleKt.SpeedButton(f4.floatValue(), this.progressColor, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the inner row, then the column, then the outer row. Each call pairs with one
            // startReusableNode above, so the count must stay at three.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        return tp9.a;
    }
}
