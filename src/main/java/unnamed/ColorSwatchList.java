/*
 * Draws a row of color swatches in Compose: one bordered, clickable square of size 48 for each
 * entry in colors, followed by one trailing swatch for a selected color that is not among them. A
 * preset is highlighted when it equals selectedColor, and the trailing swatch is highlighted when
 * selectedColor is non-null and absent from colors. Each swatch gets a click action and a
 * semantics label action kept with rememberedValue, and rebuilt only when the Composer reports a
 * change in their inputs. Compose calls invoke with the Composer as second argument and the change
 * flags as third; the first argument is not read.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.CornerBasedShape;
import kotlin.jvm.functions.Function3;

public final class ColorSwatchList implements TriFunction {

    /**
     * Preset colors, read as Number and compared as long; the custom check below uses
     * list.contains with a Long, so entries must be Long for a selected preset to count as
     * present.
     */
    public final List colors;
    /**
     * Null means nothing is selected: no preset gets the thick accent border and the trailing
     * swatch shows the placeholder container color.
     */
    public final Long selectedColor;
    /**
     * Called only when the selection is custom; its result is cast to Long and becomes the
     * trailing swatch's content color.
     */
    public final Function1 customColorMapper;
    public final ColorPalette palette;
    /**
     * Handed to CustomSwatchClickAction, so the trailing swatch's click works on this state rather
     * than on swatchRenderer.
     */
    public final MutableState customPickerState;
    public final String customLabel;
    public final int labelResId;
    /**
     * Passed with each preset's value and selectionFlag into that preset's SwatchClickAction.
     */
    public final Function1 swatchRenderer;
    public final boolean selectionFlag;

    public ColorSwatchList(final List colors, final Long selectedColor, final Function1 customColorMapper, final ColorPalette palette, final MutableState customPickerState, final String customLabel, final int labelResId, final Function1 swatchRenderer, final boolean selectionFlag) {
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.customColorMapper = customColorMapper;
        this.palette = palette;
        this.customPickerState = customPickerState;
        this.customLabel = customLabel;
        this.labelResId = labelResId;
        this.swatchRenderer = swatchRenderer;
        this.selectionFlag = selectionFlag;
    }

    @Override
    public final Object invoke(Object swatchRow, Object sb, Object changed) {
        final Composer composer = (Composer) sb;
        int dirtyFlags = (Integer) changed;
        // When the change flags report nothing to redo, the else branch calls skipToGroupEnd and
        // none of the swatches is emitted again.
        if (composer.shouldExecute((dirtyFlags & 0x11) != 16, dirtyFlags & 1)) {
            composer.startReplaceGroup(-331090494);
            final List list = this.colors;
            final Iterator iterator = list.iterator();
            final Long selected = this.selectedColor;
            final ColorPalette colorPalette = this.palette;
            final Modifier.Companion companion = Modifier.Companion;
            // One bordered swatch per preset color
            while (iterator.hasNext()) {
                final long value = ((Number) iterator.next()).longValue();
                // Selection is exact long equality, so a color that differs only in its alpha byte
                // does not match.
                final boolean isSelected = selected != null && selected.longValue() == value;
                Object[] args = new Object[1];
                // Masking with 0xffffff keeps the low 24 bits and drops alpha, e.g. 0xFF3366CC
                // formats as "#3366CC"; that string is the single format argument for the
                // labelResId string.
                args[0] = String.format(Locale.ROOT, "#%06X",
                        Arrays.copyOf(new Object[]{Long.valueOf(value & 0xffffffL)}, 1));
                final String label = StringResources.getFormattedStringRes(this.labelResId, args, composer);
                final Modifier sized = PaddingModifiers.size(companion, 48.0F);
                final CornerBasedShape shape = DpFactory.defaultShape;
                final Modifier clipped = UiUtils.withCorners(sized, shape);
                // Three when selected and one otherwise; the same 3/1 rule is used for the
                // trailing swatch.
                final float borderWidth = isSelected ? 3.0F : 1.0F;
                composer.startReplaceGroup(-663989851);
                // Pure black and white get a distinct outline so they stay visible
                final long borderColor;
                if (isSelected) {
                    borderColor = colorPalette.accentColor;
                } else {
                    // The two literals are 0xFF000000 and 0xFFFFFFFF; an unselected preset with
                    // any other value gets outlineColor.
                    borderColor = value != 4278190080L && value != 4294967295L ? colorPalette.outlineColor : colorPalette.contrastOutlineColor;
                }
                composer.endReplaceGroup();
                final Modifier borderModifier = ChatAppUtils.applyBorder(clipped, borderWidth, borderColor, shape);
                final Function1 onSelect = this.swatchRenderer;
                final boolean rendererChanged = composer.changed(onSelect);
                final boolean flag = this.selectionFlag;
                // The remembered click action captures the renderer, the flag and the color, so a
                // change in any of the three must replace it, or a click would report stale
                // values.
                final boolean clickInvalid = rendererChanged | composer.changed(flag) | composer.changed(value);
                Object clickAction = composer.rememberedValue();
                // EmptySlot.marker means this slot has no remembered value yet, as on first
                // composition, so the action is created then too.
                if (clickInvalid || clickAction == EmptySlot.marker) {
                    clickAction = new SwatchClickAction(onSelect, value, flag);
                    composer.updateRememberedValue(clickAction);
                }
                final Modifier clickModifier = Widgets2.withClick(borderModifier, false, null, null, (Function0) clickAction, 15);
                // The label action captures selection and label text, so it is rebuilt when either
                // changes.
                final boolean labelInvalid = composer.changed(isSelected) | composer.changed(label);
                Object labelAction = composer.rememberedValue();
                if (labelInvalid || labelAction == EmptySlot.marker) {
                    labelAction = new SwatchLabelAction(isSelected, label, (byte) 0);
                    composer.updateRememberedValue(labelAction);
                }
                final Modifier componentModifier = ModifierExtensions.semantics(clickModifier, false, (Function1) labelAction);
                final MeasurePolicy measurePolicy = BoxPolicies.rememberPolicy(Alignments.swatchAlignment, false);
                final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap layout = composer.getCurrentCompositionLocalMap();
                final Modifier materialized = UiUtils.withComposedModifierGroup(composer, componentModifier);
                composer.startReusableNode();
                // A node is created while inserting, as on first composition; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(NodeFactories.constructor);
                } else {
                    composer.useNode();
                }
                // The measure policy, composition locals, key hash and modifier are written to the
                // node through updateIfChanged, and the modifier is set last.
                CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer, measurePolicy);
                CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer, layout);
                CoroutineTimeouts.updateIfChanged(Keys.setKeyHash, composer, keyHash);
                CoroutineTimeouts.applyEmptyUpdate(composer);
                CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer, materialized);
                // The preset's raw value goes through ComposeUtils4.shiftLeft32 before being used
                // as the surface's container color; the custom color below is converted the same
                // way.
                final long container = ComposeUtils4.shiftLeft32(value);
                // xp2.c0 gets 5 for a selected swatch and 3 otherwise, and the surface fills the
                // parent box via matchParentSize.
                Surface2.surface(xp2.c0(Wrappers.INSTANCE.matchParentSize(companion), isSelected ? 5.0F : 3.0F), shape, container, 0L, 0.0F, 0.0F, null, SwatchContents.presetSwatchContent, composer, 12582912, 120);
                composer.endNode();
            }
            // Ends the group opened before the loop, so the trailing swatch sits outside the
            // per-preset group.
            composer.endReplaceGroup();

            // Trailing swatch for a selected color that is not one of the presets
            final boolean isCustom = selected != null && !list.contains(selected);
            final Number customContent;
            if (isCustom && selected != null) {
                customContent = (Long) this.customColorMapper.invoke(selected);
            } else {
                customContent = null;
            }
            final Modifier sized = PaddingModifiers.size(companion, 48.0F);
            final CornerBasedShape shape = DpFactory.defaultShape;
            final Modifier clipped = UiUtils.withCorners(sized, shape);
            final float borderWidth = isCustom ? 3.0F : 1.0F;
            // Unlike presets, the trailing swatch has no black/white special case: it is
            // accentColor when custom and outlineColor otherwise.
            final long borderColor = isCustom ? colorPalette.accentColor : colorPalette.outlineColor;
            final Modifier borderModifier = ChatAppUtils.applyBorder(clipped, borderWidth, borderColor, shape);
            final MutableState pickerState = this.customPickerState;
            final boolean stateChanged = composer.changed(pickerState);
            Object clickAction = composer.rememberedValue();
            // The click action depends only on pickerState, so it survives recompositions that
            // change the selection.
            if (stateChanged || clickAction == EmptySlot.marker) {
                clickAction = new CustomSwatchClickAction(pickerState, (byte) 0);
                composer.updateRememberedValue(clickAction);
            }
            final Modifier clickModifier = Widgets2.withClick(borderModifier, false, null, null, (Function0) clickAction, 15);
            final boolean customChanged = composer.changed(isCustom);
            final String label = this.customLabel;
            final boolean labelInvalid = customChanged | composer.changed(label);
            Object labelAction = composer.rememberedValue();
            if (labelInvalid || labelAction == EmptySlot.marker) {
                // The byte argument is 1 here and 0 for presets, so the same SwatchLabelAction
                // type is built in two modes.
                labelAction = new SwatchLabelAction(isCustom, label, (byte) 1);
                composer.updateRememberedValue(labelAction);
            }
            final Modifier componentModifier = ModifierExtensions.semantics(clickModifier, false, (Function1) labelAction);
            final MeasurePolicy measurePolicy = BoxPolicies.rememberPolicy(Alignments.customAlignment, false);
            final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap layout = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = UiUtils.withComposedModifierGroup(composer, componentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer, measurePolicy);
            CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer, layout);
            CoroutineTimeouts.updateIfChanged(Keys.setKeyHash, composer, keyHash);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer, materialized);
            final long container;
            if (isCustom && selected != null) {
                container = ComposeUtils4.shiftLeft32(selected.longValue());
            } else {
                // Without a custom selection the swatch is drawn in the palette's placeholder
                // color.
                container = colorPalette.placeholderColor;
            }
            // Content color falls back to accentColor when customColorMapper was not called.
            final long content = customContent != null ? ComposeUtils4.shiftLeft32(customContent.longValue()) : colorPalette.accentColor;
            Surface2.surface(xp2.c0(Wrappers.INSTANCE.matchParentSize(companion), isCustom ? 5.0F : 3.0F), shape, container, content, 0.0F, 0.0F, null, SwatchContents.customSwatchContent, composer, 12582912, 112);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // tp9.a is the kotlin.Unit value, as ContentLambda2 types it, and is returned on both the
        // drawing and the skipping path.
        return tp9.a;
    }
}
