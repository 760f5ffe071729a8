/*
 * Builds the photo editor's Compose UI directly against the Composer API: colour swatches,
 * crop-ratio and stroke-width chips, tool buttons, the status line, the image stage, the bottom
 * action bar and the full-screen editor with its discard dialog. Each method that opens its own
 * restart group follows one sequence: start the group, fold the arguments' change state into a
 * dirty bitmask, run or skip the body, then register a restart lambda that calls the method again
 * with the same arguments. Parent rows such as editorOptions and cropControls read the shared
 * DragState and emit one child per option. They give each child a remembered callback into
 * EditorActions, and pass !saving as enabled so every option is disabled while saving. Plain
 * helpers at the end map strokes onto a Canvas, list crop corners, cache a vector icon and find
 * word boundaries through a TextNavigator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

/**
 * All members are static, so the class works as a namespace; its only mutable state is the two
 * icon fields.
 */
public abstract class EditorComposables {

    /**
     * Cache for getDeleteForeverIcon: null until the first call, then the built vector, which
     * every later call returns.
     */
    public static ImageVector deleteForeverIcon;
    public static ImageVector secondaryIcon;

    /**
     * Draws one colour choice as a circular selectable swatch and overlays a check icon while it
     * is selected; clicking runs onClick. Change bits use three bits per argument after bit 0:
     * colorOption at 2/4, selected at 16/32, enabled at 128/256 and onClick at 1024/2048, where
     * the lower value means unchanged and the higher one means changed.
     */
    public static final void colorSwatch(ColorOption colorOption, boolean selected, boolean enabled, Function0 onClick, Composer composer, int flags) {
        int color = colorOption.color;
        // Fixed key that identifies this group in the slot table; every composable here uses its
        // own constant, and changing one makes Compose treat existing content as a different
        // group.
        composer.startRestartGroup(749144558);
        int dirty = flags | (composer.changed(colorOption) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each argument slot, and it equals 1170 (2 + 16 +
        // 128 + 1024) only when all four arguments report unchanged and bit 0 is clear; only then
        // may the composer skip the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier selectable = SelectableModifiers.selectable(SizeModifiers.size(base, 44.0F), selected, enabled, fx7.box(3), onClick, 8);
            // The semantics callback captures selected and the option, so it is rebuilt when
            // selected's slot reads 32 or colorOption's reads 4; otherwise the remembered instance
            // is reused.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            // EmptySlot.value means the slot has never been written, which is the case on the
            // first composition at this position.
            if (invalid != 0 || semantics == EmptySlot.value) {
                semantics = new SelectedOptionSemantics(selected, colorOption, (byte) 4);
                composer.updateRememberedValue(semantics);
            }
            Modifier padded = PaddingModifiers.padding(SemanticsModifiers.semantics(selectable, false, (ValueCallback) semantics), 6.0F);
            // A selected swatch gets a 2.5 solid white ring, and an unselected one a 1.0 ring at
            // 35% alpha, so selection shows even on pale colours.
            float borderWidth = selected ? 2.5F : 1.0F;
            long borderColor;
            long checkColor;
            if (selected) {
                borderColor = ColorValue.WHITE;
                checkColor = borderColor;
            } else {
                checkColor = ColorValue.WHITE;
                borderColor = ColorValue.withAlpha(checkColor, 0.35F);
            }
            RoundedCornerShape circle = ShapeFactory.CIRCLE;
            // Modifier order sets the look: semantics and an outer padding of 6 first, then the
            // ring, an inner padding of 4, and the filled circle last, so the colour disc sits
            // inside the ring with a gap. If padding applies to every side, the 44 size leaves a
            // 24 disc (44 − 12 − 8).
            Modifier swatch = UiSupport.background(PaddingModifiers.padding(UiHelpers.border(padded, borderWidth, borderColor, circle), 4.0F), UiSupport.colorFromInt(color), circle);
            // From here to endNode is the expanded form of a layout with a box measure policy. The
            // policy is built, the node is created or reused, policy, locals, key hash and
            // modifier are set, children are emitted and the node is closed. cropControls,
            // editorOptions and bottomActions repeat the same sequence.
            MeasurePolicy policy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
            // The composite key hash and the current composition locals are read before the node
            // is emitted and are stored on it by the setters below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoreUtils.materialize(composer, swatch);
            composer.startReusableNode();
            // getInserting is true only while this node is added for the first time; then it must
            // be created, otherwise useNode takes over the node already in place.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            // The selected and unselected branches each open their own replace group, so toggling
            // selection swaps only that group and keeps the slot positions of later content
            // consistent.
            if (selected) {
                composer.startReplaceGroup(-325567375);
                ImageVector checkIcon = LayoutKit.checkIcon();
                // dark check mark on light swatches
                long tint = Color.luminance(color) > 0.6F ? ColorValue.BLACK : checkColor;
                // The check icon is 16 in size. The white option (-1, opaque white) has a
                // luminance of 1.0, which is above 0.6, so it gets a black check, while darker
                // swatches keep the white one.
                IconRenderer.icon(checkIcon, null, SizeModifiers.size(base, 16.0F), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-325364294);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // registered lambda then calls colorSwatch again with the same arguments and the original
        // flags, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableRestart(colorOption, selected, enabled, onClick, flags, (byte) 5));
        }
    }

    /**
     * Builds the horizontally scrolling crop toolbar: a rotate button followed by one
     * cropRatioItem per CropRatio entry, all disabled while dragState.saving is true. The caller
     * can settle an argument's state through flags. When slot mask 6 is clear, dragState is
     * checked here, and bit 8 selects an identity check with changedInstance instead of changed.
     * editorActions uses mask 0x30 and bit 0x40 the same way.
     */
    public static final void cropControls(DragState dragState, EditorActions editorActions, Composer composer, int flags) {
        composer.startRestartGroup(814187951);
        int stateDirty;
        if ((flags & 6) == 0) {
            stateDirty = (((flags & 8) == 0 ? composer.changed(dragState) : composer.changedInstance(dragState)) ? 4 : 2) | flags;
        } else {
            stateDirty = flags;
        }
        int dirty = (flags & 0x30) == 0
                ? stateDirty | (((flags & 0x40) == 0 ? composer.changed(editorActions) : composer.changedInstance(editorActions)) ? 32 : 16)
                : stateDirty;
        // Mask 0x13 covers bit 0 and the low bit of both slots; 18 (2 + 16) means both arguments
        // report unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier scrollable = LayoutKit.horizontalScroll(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), LayoutKit.rememberScrollState(composer), true, false);
            MeasurePolicy policy = RowLayouts.measurePolicy(Arrangement2.spacedBy(4.0F), Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoreUtils.materialize(composer, scrollable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            String rotateLabel = StringResources.string(R.string.photo_editor_rotate_clockwise, composer);
            // One enabled value serves the rotate button and all ratio items, so nothing in this
            // row can be pressed while saving.
            boolean enabled = !dragState.saving;
            int actionsBits = dirty & 0x70;
            // The rotate callback is rebuilt only when editorActions changed. That is the case
            // when its slot reads 32, or when the caller left the check to run time (0x40) and
            // changedInstance reports a new instance.
            int actionsChanged = actionsBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editorActions)) ? 0 : 1;
            Object rotate = composer.rememberedValue();
            Object empty = EmptySlot.value;
            if (actionsChanged != 0 || rotate == empty) {
                // The reference binds rotateClockwise on this editorActions instance, so a new
                // editorActions needs a new reference; remembering it keeps toolButton's onClick
                // stable so that toolButton can skip.
                ActionRefAdapter reference = new ActionRefAdapter(0, editorActions, EditorActions.class, "rotateClockwise", "rotateClockwise()V", 0, (byte) 18);
                composer.updateRememberedValue(reference);
                rotate = reference;
            }
            // Flags 3072 (0xc00) set both state bits of the icon slot, so toolButton skips its
            // changedInstance check for the icon.
            toolButton(rotateLabel, enabled, (Function0) rotate, EditorContent.ROTATE_ICON, composer, 3072);
            composer.startReplaceGroup(-1966559581);
            // Entries are walked in CropRatio order inside one replace group, and each item's
            // callback sits in its own remembered slot. Positional slots therefore line up across
            // recompositions only while the entry list keeps its length and order.
            EnumEntryList ratios = CropRatio.ENTRIES;
            EntryIterator iterator = new EntryIterator(ratios, (byte) 0);
            while (iterator.hasNext()) {
                CropRatio ratio = (CropRatio) iterator.next();
                boolean selected = dragState.cropRatio == ratio;
                boolean itemEnabled = !dragState.saving;
                // The callback is keyed on editorActions and on the ratio's ordinal, because
                // EditorActionLambda captures both.
                boolean invalid = (actionsBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(editorActions)) | composer.changed(ratio.ordinal());
                Object onSelect = composer.rememberedValue();
                if (invalid || onSelect == empty) {
                    onSelect = new EditorActionLambda(editorActions, ratio, (byte) 20);
                    composer.updateRememberedValue(onSelect);
                }
                // Flags 0 leave every argument for cropRatioItem to check itself.
                cropRatioItem(ratio, selected, itemEnabled, (Function0) onSelect, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateActionsRestart((byte) 15, flags, dragState, editorActions));
        }
    }

    /**
     * Renders one crop ratio as a 48 circular selectable chip with the ratio's icon inside. The
     * label comes from the ordinal (free, original, square, four_three, three_four, sixteen_nine,
     * nine_sixteen for 0 to 6) and is used only for the accessibility semantics. Any other ordinal
     * goes to BranchErrors.noMatch.
     */
    public static final void cropRatioItem(CropRatio cropRatio, boolean selected, boolean enabled, Function0 onClick, Composer composer, int flags) {
        composer.startRestartGroup(-2096778085);
        int dirty = flags | (composer.changed(cropRatio.ordinal()) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int labelRes;
            switch (cropRatio.ordinal()) {
                case 0:
                    labelRes = R.string.photo_editor_crop_free;
                    break;
                case 1:
                    labelRes = R.string.photo_editor_crop_original;
                    break;
                case 2:
                    labelRes = R.string.photo_editor_crop_square;
                    break;
                case 3:
                    labelRes = R.string.photo_editor_crop_four_three;
                    break;
                case 4:
                    labelRes = R.string.photo_editor_crop_three_four;
                    break;
                case 5:
                    labelRes = R.string.photo_editor_crop_sixteen_nine;
                    break;
                case 6:
                    labelRes = R.string.photo_editor_crop_nine_sixteen;
                    break;
                default:
                    BranchErrors.noMatch();
                    return;
            }
            String label = StringResources.string(labelRes, composer);
            long contentColor;
            // The content colour has three states checked in this order, so disabled wins over
            // selected. A selected item shown during saving is drawn at 30% white, not in the
            // theme's primary colour.
            if (!enabled) {
                composer.startReplaceGroup(-664070259);
                composer.endReplaceGroup();
                contentColor = ColorValue.withAlpha(ColorValue.WHITE, 0.3F);
            } else if (selected) {
                composer.startReplaceGroup(-664068062);
                // Consuming the theme local inside its own replace group keeps the slot layout the
                // same whichever branch runs.
                contentColor = ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-664066770);
                composer.endReplaceGroup();
                contentColor = ColorValue.withAlpha(ColorValue.WHITE, 0.78F);
            }
            Modifier selectable = SelectableModifiers.selectable(SizeModifiers.size(Modifier.Companion, 48.0F), selected, enabled, fx7.box(3), onClick, 8);
            // The semantics callback depends on the label and on selection; the label is compared
            // with changed because it is derived here rather than passed as an argument.
            boolean invalid = composer.changed(label) | (dirty & 0x70) == 32;
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == EmptySlot.value) {
                semantics = new LabeledSelectionSemantics(label, selected, (byte) 6);
                composer.updateRememberedValue(semantics);
            }
            Modifier described = SemanticsModifiers.semantics(selectable, false, (ValueCallback) semantics);
            RoundedCornerShape circle = ShapeFactory.CIRCLE;
            long background;
            // The selected background is the primary colour at 18% alpha, and unselected chips
            // stay transparent.
            if (selected) {
                composer.startReplaceGroup(-664051954);
                background = ColorValue.withAlpha(((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.primary, 0.18F);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-664050970);
                composer.endReplaceGroup();
                background = ColorValue.TRANSPARENT;
            }
            // CropRatioIconLambda receives the ratio and contentColor, so the icon inside follows
            // the same three colour states as the chip.
            Surfaces.surface(described, circle, background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1903745610, new CropRatioIconLambda(cropRatio, contentColor), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableRestart(cropRatio, selected, enabled, onClick, flags, (byte) 6));
        }
    }

    /**
     * Draws the ratio's icon on a 28 canvas. The CropIconDrawer callback captures ratio and
     * colour, so it is remembered and rebuilt only when ratio's slot reads 4 or colour's reads 32.
     */
    public static final void cropRatioIcon(CropRatio cropRatio, long color, Composer composer, int flags) {
        composer.startRestartGroup(1140226376);
        int dirty = (composer.changed(cropRatio.ordinal()) ? 4 : 2) | flags | (composer.changed(color) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier size = SizeModifiers.size(Modifier.Companion, 28.0F);
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object draw = composer.rememberedValue();
            if (invalid != 0 || draw == EmptySlot.value) {
                draw = new CropIconDrawer(cropRatio, color, (byte) 3);
                composer.updateRememberedValue(draw);
            }
            DrawCanvas.canvas(6, (ValueCallback) draw, composer, size);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same CropRatioIconLambda class that serves as surface content in cropRatioItem
            // acts as the restart here, built with the flags instead of a colour-only pair.
            scope.updateScope(new CropRatioIconLambda(cropRatio, color, flags));
        }
    }

    /**
     * Builds the drawing toolbar. When showColors is true it shows five colour swatches and a
     * spaced vertical divider, followed in every case by one strokeWidthItem per StrokeWidth
     * entry. Selection comes from dragState.selectedColor and selectedWidth, and every option is
     * disabled while saving. Each choice calls back into editorActions through a remembered
     * EditorActionLambda.
     */
    public static final void editorOptions(DragState dragState, EditorActions editorActions, boolean showColors, Composer composer, int flags) {
        composer.startRestartGroup(-731648097);
        int stateDirty;
        if ((flags & 6) == 0) {
            stateDirty = (((flags & 8) == 0 ? composer.changed(dragState) : composer.changedInstance(dragState)) ? 4 : 2) | flags;
        } else {
            stateDirty = flags;
        }
        if ((flags & 0x30) == 0) {
            stateDirty |= ((flags & 0x40) == 0 ? composer.changed(editorActions) : composer.changedInstance(editorActions)) ? 32 : 16;
        }
        int dirty = (flags & 0x180) == 0 ? stateDirty | (composer.changed(showColors) ? 256 : 128) : stateDirty;
        // 0x93 against 146 (2 + 16 + 128) covers the three argument slots, with showColors at
        // 128/256.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier scrollable = LayoutKit.horizontalScroll(SizeModifiers.fillMaxWidth(base, 1.0F), LayoutKit.rememberScrollState(composer), true, false);
            MeasurePolicy policy = RowLayouts.measurePolicy(Arrangement2.spacedBy(4.0F), Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoreUtils.materialize(composer, scrollable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            Object empty = EmptySlot.value;
            // The whole colour branch sits in one replace group, so toggling showColors adds or
            // removes the swatches, spacers and divider as a unit without disturbing the width
            // items' slots.
            if (showColors) {
                composer.startReplaceGroup(-1947842767);
                composer.startReplaceGroup(-1448306315);
                // The option list is rebuilt on every run of the body, because each colorOption
                // call reads string resources through the composer; the five entries pair fixed
                // colour ints with their name resources.
                for (ColorOption option : (List<ColorOption>) ListFactory.listOf(new ColorOption[]{colorOption(-50384, R.string.photo_editor_color_red, composer),
                        colorOption(-13312, R.string.photo_editor_color_yellow, composer),
                        colorOption(-13318311, R.string.photo_editor_color_green, composer),
                        colorOption(-16745729, R.string.photo_editor_color_blue, composer),
                        colorOption(-1, R.string.photo_editor_color_white, composer)})) {
                    // A swatch counts as selected only when the stored colour int equals the
                    // option's colour exactly.
                    boolean selected = dragState.selectedColor == option.color;
                    boolean enabled = !dragState.saving;
                    // Keyed on editorActions and the option itself, because the remembered
                    // EditorActionLambda captures both.
                    boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(editorActions)) | composer.changed(option);
                    Object onSelect = composer.rememberedValue();
                    if (invalid || onSelect == empty) {
                        onSelect = new EditorActionLambda(editorActions, option, (byte) 18);
                        composer.updateRememberedValue(onSelect);
                    }
                    colorSwatch(option, selected, enabled, (Function0) onSelect, composer, 0);
                }
                composer.endReplaceGroup();
                // A spacer of 4 on each side of a 1 by 28 divider at 16% white separates the
                // colours from the stroke widths.
                LayoutKit.spacer(composer, SizeModifiers.width(base, 4.0F));
                Dividers.vertical(SizeModifiers.height(SizeModifiers.width(base, 1.0F), 28.0F), 0.0F, ColorValue.withAlpha(ColorValue.WHITE, 0.16F), composer, 390);
                LayoutKit.spacer(composer, SizeModifiers.width(base, 4.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1947245025);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1448286319);
            EnumEntryList widths = StrokeWidth.ENTRIES;
            EntryIterator iterator = new EntryIterator(widths, (byte) 0);
            while (iterator.hasNext()) {
                StrokeWidth width = (StrokeWidth) iterator.next();
                boolean selected = dragState.selectedWidth == width;
                boolean enabled = !dragState.saving;
                // Width callbacks are keyed on the ordinal rather than the constant; for an enum,
                // the two change together.
                boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(editorActions)) | composer.changed(width.ordinal());
                Object onSelect = composer.rememberedValue();
                if (invalid || onSelect == empty) {
                    onSelect = new EditorActionLambda(editorActions, width, (byte) 19);
                    composer.updateRememberedValue(onSelect);
                }
                strokeWidthItem(width, selected, enabled, (Function0) onSelect, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorOptionsRestart(dragState, editorActions, showColors, flags));
        }
    }

    /**
     * Shows one icon button of size 48 with label as its content description; the icon is drawn
     * inside through EnabledContentLambda together with enabled. Each slot is checked only when
     * the caller left its two state bits clear: mask 6 for label, 0x30 for enabled, 0x180 for
     * onClick and 0xc00 for icon.
     */
    public static final void toolButton(String label, boolean enabled, Function0 onClick, ComposableLambdaImpl icon, Composer composer, int flags) {
        composer.startRestartGroup(-2065729971);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(icon) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier size = SizeModifiers.size(Modifier.Companion, 48.0F);
            // Only the label feeds the description semantics, so only label's slot reading 4
            // rebuilds it.
            boolean labelChanged = (dirty & 0xe) == 4;
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == EmptySlot.value) {
                semantics = new DescriptionSemantics(label, (byte) 12);
                composer.updateRememberedValue(semantics);
            }
            // The last flags move onClick's change bits (bits 7 to 9, shifted down by 6) into
            // iconButton's first slot and enabled's (bits 4 to 6, shifted up by 3) into its third,
            // matching the positions of onClick and enabled in that call.
            ControlKit.iconButton(onClick, SemanticsModifiers.semantics(size, false, (ValueCallback) semantics), enabled, null, null,
                    ComposableLambdas.remember(-1962649233, new EnabledContentLambda(enabled, icon, (byte) 2), composer), composer,
                    dirty >> 6 & 0xe | 0x180000 | dirty << 3 & 0x380, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolButtonRestart(label, enabled, onClick, icon, flags));
        }
    }

    /**
     * Shows one caption line chosen by priority: dragState.statusMessage if set, else a limit
     * message from limitKind, else a saving notice while saving. When none of these applies, it
     * emits an invisible node whose description announces the last tool action for accessibility.
     * Everything shown is read from dragState.
     */
    public static final void statusMessage(DragState dragState, Composer composer, int flags) {
        composer.startRestartGroup(241915214);
        int dirty = flags | (composer.changed(dragState) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String message = dragState.statusMessage;
            String announcement = null;
            // With no explicit message, limitKind picks a fallback. A null kind maps to -1 and
            // shows nothing, mapped value 1 gives the strokes limit text, 2 or 3 give the points
            // limit text, and any other value throws through ComposeErrors.unexpectedBranch.
            if (message == null) {
                composer.startReplaceGroup(552289419);
                LimitKind limitKind = dragState.limitKind;
                int limitCase;
                if (limitKind == null) {
                    limitCase = -1;
                } else {
                    // EditorWhenMappings.LIMIT_KIND turns the enum ordinal into the case numbers
                    // tested below, so the tests do not rely on declaration order directly.
                    limitCase = EditorWhenMappings.LIMIT_KIND[limitKind.ordinal()];
                }
                if (limitCase != -1) {
                    if (limitCase != 1) {
                        if (limitCase != 2 && limitCase != 3) {
                            throw ComposeErrors.unexpectedBranch(-1942206895, composer, false);
                        }
                        message = StringGroups.groupedString(composer, -1942201063, R.string.photo_editor_limit_points, composer, false);
                    } else {
                        message = StringGroups.groupedString(composer, -1942205414, R.string.photo_editor_limit_strokes, composer, false);
                    }
                } else {
                    composer.startReplaceGroup(-78625770);
                    composer.endReplaceGroup();
                    message = null;
                }
            } else {
                composer.startReplaceGroup(552288737);
            }
            // Closes whichever group was opened above, for the explicit message and for the limit
            // fallback alike.
            composer.endReplaceGroup();
            Modifier.Companion base = Modifier.Companion;
            Object empty = EmptySlot.value;
            if (message != null) {
                composer.startReplaceGroup(-58810951);
                ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
                long textColor = ((ThemeValues) composer.consume(themeKey)).colors.mutedContent;
                TextStyle style = ((ThemeHolder) composer.consume(themeKey)).typography.caption;
                Modifier padded = PaddingModifiers.symmetricPaddingWithDefaults(base, 8.0F, 0.0F, 2);
                // This semantics callback takes only a constant argument, so it is remembered once
                // with no key and reused for every message text.
                Object liveRegion = composer.rememberedValue();
                if (liveRegion == empty) {
                    liveRegion = new LiveRegionSemantics((byte) 26);
                    composer.updateRememberedValue(liveRegion);
                }
                Texts.text(message, SemanticsModifiers.semantics(padded, false, (ValueCallback) liveRegion), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        131064);
                composer.endReplaceGroup();
            } else if (dragState.saving) {
                composer.startReplaceGroup(-58490473);
                String savingText = StringResources.string(R.string.photo_editor_saving, composer);
                long textColor = ColorValue.withAlpha(ColorValue.WHITE, 0.8F);
                TextStyle style = ((ThemeHolder) composer.consume(ThemeLocals.THEME)).typography.caption;
                Modifier padded = PaddingModifiers.symmetricPaddingWithDefaults(base, 8.0F, 0.0F, 2);
                Object liveRegion = composer.rememberedValue();
                if (liveRegion == empty) {
                    liveRegion = new LiveRegionSemantics((byte) 27);
                    composer.updateRememberedValue(liveRegion);
                }
                Texts.text(savingText, SemanticsModifiers.semantics(padded, false, (ValueCallback) liveRegion), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 384,
                        0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-58119124);
                ToolKind toolKind = dragState.toolKind;
                // toolKind, mapped through EditorWhenMappings.TOOL_KIND, picks the announcement.
                // Case 1 names the active tool and case 2 the crop ratio, while 3 to 8 give fixed
                // texts for rotated, drawing, eraser, undo, redo and reset. A null toolKind
                // announces nothing, and an unmapped value throws.
                switch (toolKind != null ? EditorWhenMappings.TOOL_KIND[toolKind.ordinal()] : -1) {
                    case -1:
                        composer.startReplaceGroup(-1277311427);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        {
                            composer.startReplaceGroup(-1703798860);
                            // activeTool ordinals 0, 1 and 2 select the crop, draw and erase
                            // names, which fill the single argument of the tool announcement
                            // template.
                            int ordinal = dragState.activeTool.ordinal();
                            int toolRes;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        BranchErrors.noMatch();
                                        return;
                                    }
                                    toolRes = R.string.photo_editor_erase;
                                } else {
                                    toolRes = R.string.photo_editor_draw;
                                }
                            } else {
                                toolRes = R.string.photo_editor_crop;
                            }
                            announcement = StringResources.format(R.string.photo_editor_announcement_tool, new Object[]{StringResources.string(toolRes, composer)}, composer);
                            composer.endReplaceGroup();
                            break;
                        }
                    case 2:
                        {
                            composer.startReplaceGroup(-1703794246);
                            int ratioRes;
                            // Same ordinal-to-label table as in cropRatioItem; the two must stay
                            // in step when CropRatio changes.
                            switch (dragState.cropRatio.ordinal()) {
                                case 0:
                                    ratioRes = R.string.photo_editor_crop_free;
                                    break;
                                case 1:
                                    ratioRes = R.string.photo_editor_crop_original;
                                    break;
                                case 2:
                                    ratioRes = R.string.photo_editor_crop_square;
                                    break;
                                case 3:
                                    ratioRes = R.string.photo_editor_crop_four_three;
                                    break;
                                case 4:
                                    ratioRes = R.string.photo_editor_crop_three_four;
                                    break;
                                case 5:
                                    ratioRes = R.string.photo_editor_crop_sixteen_nine;
                                    break;
                                case 6:
                                    ratioRes = R.string.photo_editor_crop_nine_sixteen;
                                    break;
                                default:
                                    BranchErrors.noMatch();
                                    return;
                            }
                            announcement = StringResources.format(R.string.photo_editor_announcement_crop, new Object[]{StringResources.string(ratioRes, composer)}, composer);
                            composer.endReplaceGroup();
                            break;
                        }
                    case 3:
                        announcement = StringGroups.groupedString(composer, -1703789990, R.string.photo_editor_announcement_rotated, composer, false);
                        break;
                    case 4:
                        announcement = StringGroups.groupedString(composer, -1703786566, R.string.photo_editor_announcement_drawing, composer, false);
                        break;
                    case 5:
                        announcement = StringGroups.groupedString(composer, -1703783175, R.string.photo_editor_announcement_eraser, composer, false);
                        break;
                    case 6:
                        announcement = StringGroups.groupedString(composer, -1703780041, R.string.photo_editor_announcement_undo, composer, false);
                        break;
                    case 7:
                        announcement = StringGroups.groupedString(composer, -1703776969, R.string.photo_editor_announcement_redo, composer, false);
                        break;
                    case 8:
                        announcement = StringGroups.groupedString(composer, -1703773864, R.string.photo_editor_announcement_reset, composer, false);
                        break;
                    default:
                        throw ComposeErrors.unexpectedBranch(-1703800807, composer, false);
                }
                // announcement stays null only in the -1 case; each outcome has its own group, so
                // the invisible box keeps a stable slot.
                if (announcement == null) {
                    composer.startReplaceGroup(-58119125);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-58119124);
                    // invisible box that only carries the announcement for accessibility
                    Modifier tiny = SizeModifiers.size(base, 1.0F);
                    // The description callback captures the announcement text, so a new text
                    // rebuilds it and the same text reuses it.
                    boolean changed = composer.changed(announcement);
                    Object semantics = composer.rememberedValue();
                    if (changed || semantics == empty) {
                        semantics = new DescriptionSemantics(announcement, (byte) 13);
                        composer.updateRememberedValue(semantics);
                    }
                    BoxLayouts.box(SemanticsModifiers.semantics(tiny, false, (ValueCallback) semantics), composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateRestart(dragState, flags, (byte) 21));
        }
    }

    /**
     * A 48 circular selectable chip that shows caller-supplied content, with label as its
     * accessibility text. Colours follow the same disabled, selected and idle order as the crop
     * and width items, at 35% white, primary and 82% white. Here the colour goes to the surface as
     * its content colour instead of into the inner lambda.
     */
    public static final void labelChip(boolean selected, String label, boolean enabled, Function0 onClick, ComposableLambdaImpl content, Composer composer, int flags) {
        composer.startRestartGroup(-449431928);
        int dirty = flags | (composer.changed(selected) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x2493 against 9362 covers five slots, including content's at 8192.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long contentColor;
            if (!enabled) {
                composer.startReplaceGroup(1887621435);
                composer.endReplaceGroup();
                contentColor = ColorValue.withAlpha(ColorValue.WHITE, 0.35F);
            } else if (selected) {
                composer.startReplaceGroup(1887623663);
                contentColor = ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1887624955);
                composer.endReplaceGroup();
                contentColor = ColorValue.withAlpha(ColorValue.WHITE, 0.82F);
            }
            Modifier selectable = SelectableModifiers.selectable(SizeModifiers.size(Modifier.Companion, 48.0F), selected, enabled, fx7.box(3), onClick, 8);
            // In this method the first slot is selected (4) and the second is label (32); the
            // semantics callback rebuilds when either one reads changed.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (invalid != 0 || semantics == EmptySlot.value) {
                semantics = new LabeledSelectionSemantics(label, selected, (byte) 4);
                composer.updateRememberedValue(semantics);
            }
            Modifier described = SemanticsModifiers.semantics(selectable, false, (ValueCallback) semantics);
            RoundedCornerShape circle = ShapeFactory.CIRCLE;
            long background;
            if (selected) {
                composer.startReplaceGroup(1887642394);
                // The selected background uses 20% primary alpha, a little stronger than the 18%
                // of the crop and width items.
                background = ColorValue.withAlpha(((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.primary, 0.2F);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1887643347);
                composer.endReplaceGroup();
                background = ColorValue.TRANSPARENT;
            }
            Surfaces.surface(described, circle, background, contentColor, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1999595891, new ContentWrapperLambda(content, (byte) 12), composer), composer, 12582912, 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelChipRestart(selected, label, enabled, onClick, content, flags));
        }
    }

    /**
     * Draws a 24 canvas icon whose tint is computed from the CONTENT_COLOR local. With no value
     * arguments, it may skip only when flags is 0, and it rebuilds its remembered draw callback
     * whenever the tint changes.
     */
    public static final void tintedIcon(int flags, Composer composer) {
        composer.startRestartGroup(272329330);
        if (composer.shouldExecute(flags != 0, flags & 1)) {
            long tint = dl1.a(((androidx.compose.ui.graphics.Color) composer.consume(ContentLocals.CONTENT_COLOR)));
            Modifier size = SizeModifiers.size(Modifier.Companion, 24.0F);
            boolean changed = composer.changed(tint);
            Object draw = composer.rememberedValue();
            if (changed || draw == EmptySlot.value) {
                draw = new TintedDrawLambda(tint, (byte) 6);
                composer.updateRememberedValue(draw);
            }
            DrawCanvas.canvas(6, (ValueCallback) draw, composer, size);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagsRestart(flags, (byte) 9));
        }
    }

    /**
     * The image stage as the editor screen calls it (EditorComposable 0): its crop and stroke commits are bound
     * references (Function1) of the editor's actions; each is handed on as the gesture callback it is.
     */
    public static final void imageDescription(Bitmap bitmap, DragCallbacks dragCallbacks, DragState dragState, Function1 onPrimaryGesture,
            Function1 onSecondaryGesture, Modifier modifier, Composer composer, int flags) {
        // Adapts both Function1 callbacks to ValueCallback through bound method references and
        // delegates; the values returned by invoke are discarded.
        imageDescription(bitmap, dragCallbacks, dragState, (ValueCallback) onPrimaryGesture::invoke, (ValueCallback) onSecondaryGesture::invoke,
                modifier, composer, flags);
    }

    /**
     * Lays out the editable image on a rounded background with ConstraintBox and hands drawing and
     * gestures to ScaledBitmapContent. Three states are remembered here and shared with that
     * content: the layout size and image rectangle, both null until set, and a point list that
     * starts empty.
     */
    public static final void imageDescription(Bitmap bitmap, DragCallbacks dragCallbacks, DragState dragState, ValueCallback onPrimaryGesture,
            ValueCallback onSecondaryGesture, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-1415522498);
        int dirty = flags | (composer.changedInstance(bitmap) ? 4 : 2) | (composer.changed(dragCallbacks) ? 32 : 16) | (composer.changed(dragState) ? 256 : 128)
                | (composer.changedInstance(onPrimaryGesture) ? 2048 : 1024) | (composer.changedInstance(onSecondaryGesture) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        // 0x12493 against 74898 covers six slots; modifier is the sixth, at 65536/131072.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Density density = (Density) composer.consume(PlatformLocals.DENSITY);
            // handleRadius is recomputed from density on each run, so a density change feeds a new
            // radius into the content.
            float handleRadius = ax2.toPx(density, 24.0F);
            Object layoutSize = composer.rememberedValue();
            Object empty = EmptySlot.value;
            // Each state is created only when its slot is empty, with no key, so it survives
            // recomposition and is not reset when bitmap or dragState changes.
            if (layoutSize == empty) {
                layoutSize = UiHelpers.mutableStateOf(null);
                composer.updateRememberedValue(layoutSize);
            }
            MutableState layoutSizeState = (MutableState) layoutSize;
            Object imageRect = composer.rememberedValue();
            if (imageRect == empty) {
                imageRect = UiHelpers.mutableStateOf(null);
                composer.updateRememberedValue(imageRect);
            }
            MutableState imageRectState = (MutableState) imageRect;
            Object points = composer.rememberedValue();
            if (points == empty) {
                points = UiHelpers.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(points);
            }
            MutableState pointsState = (MutableState) points;
            String description = StringResources.string(R.string.photo_editor_image_description, composer);
            // The gesture callbacks are wrapped back into Function1 lambdas that return Unit, the
            // form ScaledBitmapContent is given here.
            ConstraintBox.layout(UiSupport.background(modifier, UiSupport.colorFromLong(4279637526L), ShapeFactory.rounded(12.0F)), null,
                    ComposableLambdas.remember(-1978465388, new ScaledBitmapContent(density, dragState, dragCallbacks, handleRadius, gesture -> { onPrimaryGesture.accept(gesture); return Unit.INSTANCE; }, gesture -> { onSecondaryGesture.accept(gesture); return Unit.INSTANCE; }, description, bitmap,
                            layoutSizeState, pointsState, imageRectState), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageRestart(bitmap, dragCallbacks, dragState, onPrimaryGesture, onSecondaryGesture, modifier, flags, (byte) 6));
        }
    }

    /**
     * Draws the control panel as a surface with two corners rounded by 24 and two square, whose
     * PanelContent receives dragState and editorActions. The caller's modifier goes to the
     * surface, and its change bits (bits 7 to 9) are shifted down by 6 into the surface's first
     * slot.
     */
    public static final void indicatorIcon(DragState dragState, EditorActions editorActions, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(1327258159);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(dragState) : composer.changedInstance(dragState)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(editorActions) : composer.changedInstance(editorActions)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long panelColor = UiSupport.colorFromLong(4279309077L);
            Surfaces.surface(modifier, ShapeFactory.roundedCorners(24.0F, 24.0F, 0.0F, 0.0F), panelColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(516815562, new PanelContent(dragState, editorActions, (byte) 2), composer), composer, dirty >> 6 & 0xe | 0xc00180, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestart(dragState, editorActions, modifier, flags, (byte) 12));
        }
    }

    /**
     * Hosts the editor in a dialog whose content, EditorDialogContent, receives all five
     * arguments. The dismiss callback is a NoOpLambda remembered once with no key, so it is never
     * rebuilt.
     */
    public static final void bitmapEditor(Bitmap bitmap, DragCallbacks dragCallbacks, EditorActions editorActions, Function0 onClose, Function2 onResult, Composer composer, int flags) {
        composer.startRestartGroup(2014900509);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(bitmap) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(dragCallbacks) : composer.changedInstance(dragCallbacks)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= ((flags & 0x200) == 0 ? composer.changed(editorActions) : composer.changedInstance(editorActions)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onResult) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == EmptySlot.value) {
                onDismiss = new NoOpLambda((byte) 2);
                composer.updateRememberedValue(onDismiss);
            }
            Dialogs.dialog((Callback) onDismiss, new DialogSettings(false, false, null, false, false, 231),
                    ComposableLambdas.remember(-399732698, new EditorDialogContent(bitmap, dragCallbacks, editorActions, onClose, onResult), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorRestart(bitmap, dragCallbacks, editorActions, onClose, onResult, flags, (byte) 9));
        }
    }

    /**
     * Full-screen editor. It reads the current DragState from editorActions, shows
     * EditorScreenContent on a black full-size surface, routes back presses through a remembered
     * exit callback and shows the discard alert while showDiscardDialog is true. That flag starts
     * false and is shared with the screen content, the back callback and both alert buttons, so
     * any of them can open or close the alert.
     */
    public static final void bitmapEditorWithDialog(Bitmap bitmap, DragCallbacks dragCallbacks, EditorActions editorActions, Function0 onClose, Function2 onResult, Modifier modifier,
            Composer composer, int flags) {
        composer.startRestartGroup(-126127278);
        int partDirty;
        if ((flags & 6) == 0) {
            partDirty = (composer.changedInstance(bitmap) ? 4 : 2) | flags;
        } else {
            partDirty = flags;
        }
        if ((flags & 0x30) == 0) {
            partDirty |= ((flags & 0x40) == 0 ? composer.changed(dragCallbacks) : composer.changedInstance(dragCallbacks)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            partDirty |= ((flags & 0x200) == 0 ? composer.changed(editorActions) : composer.changedInstance(editorActions)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            partDirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        // 0x30000 sets both state bits of modifier's slot, so modifier is never compared and the
        // mask check treats it as unchanged.
        int dirty = ((flags & 0x6000) == 0 ? partDirty | (composer.changedInstance(onResult) ? 16384 : 8192) : partDirty) | 0x30000;
        Modifier restartModifier;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // currentState is read on every run of the body and is not remembered, so the screen
            // follows whatever state editorActions holds at this recomposition.
            DragState dragState = editorActions.currentState();
            Object dialogFlag = composer.rememberedValue();
            Object empty = EmptySlot.value;
            if (dialogFlag == empty) {
                dialogFlag = UiHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogFlag);
            }
            MutableState showDiscardDialog = (MutableState) dialogFlag;
            boolean stateChanged = composer.changedInstance(dragState);
            // The back callback is rebuilt when onClose's slot reads 2048, when editorActions
            // changed, or when the DragState instance is new, because ExitRequestLambda captures
            // all of these and the flag.
            boolean invalid = (dirty & 0x1c00) == 2048 | (((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(editorActions)) | stateChanged);
            Object onBack = composer.rememberedValue();
            if (invalid || onBack == empty) {
                ExitRequestLambda exitRequest = new ExitRequestLambda(dragState, editorActions, onClose, showDiscardDialog, (byte) 0);
                composer.updateRememberedValue(exitRequest);
                onBack = exitRequest;
            }
            UiSupport.backHandler(6, 0, (Function0) onBack, composer, true);
            Surfaces.surface(SizeModifiers.FILL_MAX_SIZE, null, ColorValue.BLACK, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(920415597, new EditorScreenContent(dragState, editorActions, onClose, onResult, bitmap, dragCallbacks, showDiscardDialog), composer),
                    composer, 12583296, 122);
            // Reading the flag's value here subscribes this group to it, so setting the flag
            // elsewhere recomposes this group and shows or hides the alert.
            if ((Boolean) showDiscardDialog.getValue()) {
                composer.startReplaceGroup(640580775);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    // The dismiss callback captures only the flag, which is itself remembered, so
                    // it is built once.
                    onDismiss = new DismissLambda(showDiscardDialog, (byte) 17);
                    composer.updateRememberedValue(onDismiss);
                }
                // The confirm button captures onClose and the flag, the dismiss button only the
                // flag; the title and text are EditorContent constants.
                AlertDialogs.show((Function0) onDismiss, ComposableLambdas.remember(1479778789, new ConfirmButtonContent(onClose, showDiscardDialog, (byte) 4), composer), null,
                        ComposableLambdas.remember(-226350813, new DismissButtonContent(showDiscardDialog, (byte) 18), composer), EditorContent.DISCARD_TITLE, EditorContent.DISCARD_TEXT, null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(641296720);
                composer.endReplaceGroup();
            }
            // After the body has run, the restart receives EmptyModifier.INSTANCE; when the body
            // is skipped, it keeps the caller's modifier.
            restartModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorScreenRestart(bitmap, dragCallbacks, editorActions, onClose, onResult, restartModifier, flags));
        }
    }

    /**
     * Handles an exit request. It does nothing while saving, closes at once when crop and quarter
     * turns match the originals kept on editorActions, and otherwise raises the discard flag. Only
     * geometry.crop and quarterTurns are compared, so drawn strokes alone never bring up the
     * alert. Both values are read from editorActions.currentState(), and dragState is consulted
     * only for saving.
     */
    public static final void confirmExit(DragState dragState, EditorActions editorActions, Function0 onClose, MutableState showDiscardDialog) {
        if (dragState.saving) {
            return;
        }
        // close right away when crop and rotation are unchanged, otherwise ask first
        if (CoreUtils.areEqual(editorActions.currentState().geometry.crop, editorActions.originalCrop)
                && editorActions.currentState().quarterTurns == editorActions.originalQuarterTurns) {
            onClose.invoke();
            return;
        }
        showDiscardDialog.setValue(Boolean.TRUE);
    }

    /**
     * The bottom bar holds cancel, a weighted spacer, undo, redo, reset and a round done button.
     * Cancel and reset are enabled only while not saving, whereas undo and redo follow canUndo and
     * canRedo alone, whatever the value of saving. Eight slots run from saving at 2/4 to onDone at
     * 4194304/8388608.
     */
    public static final void bottomActions(boolean saving, Function0 onCancel, boolean canUndo, Function0 onUndo, boolean canRedo, Function0 onRedo, Function0 onReset, Function0 onDone,
            Composer composer, int flags) {
        composer.startRestartGroup(-822895452);
        int dirty = flags | (composer.changed(saving) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16) | (composer.changed(canUndo) ? 256 : 128)
                | (composer.changedInstance(onUndo) ? 2048 : 1024) | (composer.changed(canRedo) ? 16384 : 8192) | (composer.changedInstance(onRedo) ? 131072 : 65536)
                | (composer.changedInstance(onReset) ? 1048576 : 524288) | (composer.changedInstance(onDone) ? 8388608 : 4194304);
        // 0x492493 against 4793490 checks bit 0 and the low bit of all eight slots.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
            // The row is padded by the system bar insets first and then by 4 symmetric padding, so
            // the buttons stay clear of the navigation bar.
            Modifier rowModifier = PaddingModifiers.symmetricPadding(ControlKit.insetsPadding(SizeModifiers.fillMaxWidth(base, 1.0F), ControlKit.SYSTEM_BARS), 4.0F, 4.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy policy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoreUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            String cancelLabel = StringResources.string(R.string.cancel, composer);
            boolean idle = !saving;
            // onCancel's bits 4 to 6, shifted up by 3, land in toolButton's onClick slot (0x380),
            // and 0xc00 marks the icon as needing no check. enabled is derived from saving, so its
            // slot is left for toolButton to check.
            toolButton(cancelLabel, idle, onCancel, EditorContent.CANCEL_ICON, composer, dirty << 3 & 0x380 | 0xc00);
            // Weight 1 with fill true takes all leftover width, which puts cancel at the start and
            // every later button at the end.
            LayoutKit.spacer(composer, new LayoutWeightElement(1.0F, true));
            String undoLabel = StringResources.string(R.string.photo_editor_undo, composer);
            int undoBits = dirty >> 3;
            // Shifting by 3 moves canUndo (bits 7 to 9) into the enabled slot 0x70 and onUndo
            // (bits 10 to 12) into the onClick slot 0x380.
            toolButton(undoLabel, canUndo, onUndo, EditorContent.UNDO_ICON, composer, undoBits & 0x70 | 0xc00 | undoBits & 0x380);
            String redoLabel = StringResources.string(R.string.photo_editor_redo, composer);
            // Redo shifts by 9, which brings canRedo from bits 13 to 15 and onRedo from bits 16 to
            // 18 into the same two slots.
            int redoBits = dirty >> 9;
            toolButton(redoLabel, canRedo, onRedo, EditorContent.REDO_ICON, composer, redoBits & 0x70 | 0xc00 | redoBits & 0x380);
            // Reset shifts onReset from bits 19 to 21 down by 12 into the onClick slot; its
            // enabled value is idle, which toolButton checks itself.
            toolButton(StringResources.string(R.string.photo_editor_reset, composer), idle, onReset, EditorContent.RESET_ICON, composer, dirty >> 12 & 0x380 | 0xc00);
            Modifier doneSize = SizeModifiers.size(base, 48.0F);
            RoundedCornerShape circle = ShapeFactory.CIRCLE;
            long background;
            // The done button dims while saving, with a background of 10% white and content of 45%
            // white instead of the theme's primary and onPrimary. DoneButtonContent receives
            // saving and onDone.
            if (saving) {
                composer.startReplaceGroup(535016306);
                composer.endReplaceGroup();
                background = ColorValue.withAlpha(ColorValue.WHITE, 0.1F);
            } else {
                composer.startReplaceGroup(535017895);
                background = ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.primary;
                composer.endReplaceGroup();
            }
            long contentColor;
            if (saving) {
                composer.startReplaceGroup(535019827);
                composer.endReplaceGroup();
                contentColor = ColorValue.withAlpha(ColorValue.WHITE, 0.45F);
            } else {
                composer.startReplaceGroup(535021449);
                contentColor = ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.onPrimary;
                composer.endReplaceGroup();
            }
            Surfaces.surface(doneSize, circle, background, contentColor, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-21594555, new DoneButtonContent(saving, onDone, (byte) 8), composer), composer, 12582918, 112);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BottomActionsRestart(saving, onCancel, canUndo, onUndo, canRedo, onRedo, onReset, onDone, flags));
        }
    }

    /**
     * One stroke width as a 44 circular selectable chip, labelled small, medium, large or extra
     * large for ordinals 0 to 3, with StrokeWidthContent drawing inside. Colours follow
     * cropRatioItem's order of 30% white when disabled, primary when selected and 78% white
     * otherwise, with an 18% primary background when selected.
     */
    public static final void strokeWidthItem(StrokeWidth strokeWidth, boolean selected, boolean enabled, Function0 onClick, Composer composer, int flags) {
        composer.startRestartGroup(-1071501263);
        int dirty = flags | (composer.changed(strokeWidth.ordinal()) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int ordinal = strokeWidth.ordinal();
            int labelRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            BranchErrors.noMatch();
                            return;
                        }
                        labelRes = R.string.photo_editor_width_extra_large;
                    } else {
                        labelRes = R.string.photo_editor_width_large;
                    }
                } else {
                    labelRes = R.string.photo_editor_width_medium;
                }
            } else {
                labelRes = R.string.photo_editor_width_small;
            }
            String label = StringResources.string(labelRes, composer);
            long contentColor;
            if (!enabled) {
                composer.startReplaceGroup(1079444931);
                composer.endReplaceGroup();
                contentColor = ColorValue.withAlpha(ColorValue.WHITE, 0.3F);
            } else if (selected) {
                composer.startReplaceGroup(1079447128);
                contentColor = ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1079448420);
                composer.endReplaceGroup();
                contentColor = ColorValue.withAlpha(ColorValue.WHITE, 0.78F);
            }
            Modifier selectable = SelectableModifiers.selectable(SizeModifiers.size(Modifier.Companion, 44.0F), selected, enabled, fx7.box(3), onClick, 8);
            // The label is derived from the ordinal, so it is compared directly; together with
            // selected it keys the remembered semantics.
            boolean invalid = composer.changed(label) | (dirty & 0x70) == 32;
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == EmptySlot.value) {
                semantics = new LabeledSelectionSemantics(label, selected, (byte) 5);
                composer.updateRememberedValue(semantics);
            }
            Modifier described = SemanticsModifiers.semantics(selectable, false, (ValueCallback) semantics);
            RoundedCornerShape circle = ShapeFactory.CIRCLE;
            long background;
            if (selected) {
                composer.startReplaceGroup(1079463236);
                background = ColorValue.withAlpha(((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.primary, 0.18F);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1079464220);
                composer.endReplaceGroup();
                background = ColorValue.TRANSPARENT;
            }
            Surfaces.surface(described, circle, background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-250886516, new StrokeWidthContent(strokeWidth, contentColor, (byte) 2), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableRestart(strokeWidth, selected, enabled, onClick, flags, (byte) 4));
        }
    }

    // corners in the order top-left, top-right, bottom-right, bottom-left
    public static final List rectCorners(NormalizedCropRect normalizedCropRect) {
        // The four points reuse the rect's values directly, so they stay in its normalized
        // coordinates without any scaling.
        float top = normalizedCropRect.top;
        float right = normalizedCropRect.right;
        float bottom = normalizedCropRect.bottom;
        return ListFactory.listOf(new PointF2[]{new PointF2(normalizedCropRect.left, top), new PointF2(right, top), new PointF2(right, bottom),
                new PointF2(normalizedCropRect.left, bottom)});
    }

    /** drawStroke with the stage placement as RenderTask's drawing holds it (the stage layout, ja3, a Density2). */
    public static final void drawStroke(Canvas canvas, List list, DrawMode drawMode, int color, float widthFraction, OrientationMapper orientationMapper,
            ViewportTransform placement) {
        // The cast requires placement to be a Density2 at run time; any other ViewportTransform
        // throws ClassCastException before anything is drawn.
        drawStroke(canvas, list, drawMode, color, widthFraction, orientationMapper, (Density2) placement);
    }

    /**
     * Draws one stroke onto canvas. Each point is mapped by orientationMapper and then scaled by
     * density2. The width is a fraction of the image's shorter side, scaled to the display, and
     * Erase clears pixels instead of painting. An empty list draws nothing, one point becomes a
     * filled dot, and more points become straight segments between consecutive points.
     */
    public static final void drawStroke(Canvas canvas, List list, DrawMode drawMode, int color, float widthFraction, OrientationMapper orientationMapper, Density2 density2) {
        if (list.isEmpty()) {
            return;
        }
        // Capacity hint only: the input's size when known, else 10.
        ArrayList points = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The order matters: the orientation transform runs first, then the placement's scale.
            points.add(density2.scalePoint(orientationMapper.transformPoint((PointF2) iterator.next())));
        }
        ImageSize imageSize = orientationMapper.imageSize;
        int height = imageSize.height;
        OrientationInfo orientation = orientationMapper.orientation;
        float width = imageSize.width;
        // size of the cropped image along the displayed horizontal axis
        float croppedSize = orientation.cropRect.width() * width;
        // An odd number of quarter turns puts the image on its side, so the crop's height fraction
        // times the image height lies along the displayed horizontal axis.
        if (orientation.quarterTurns % 2 != 0) {
            croppedSize = orientation.cropRect.height() * height;
        }
        // The divisor is at least 1, so a zero-size crop cannot divide by zero. Example: a 4000 by
        // 3000 image with a full-width crop and no turn gives croppedSize 4000, and a display
        // width of 1000 gives displayScale 0.25.
        float displayScale = orientationMapper.displaySize.width / (croppedSize < 1.0F ? 1.0F : croppedSize);
        // Continuing the example, widthFraction 0.01 gives 0.01 × 3000 × 0.25 = 7.5, then times
        // density2.scale; the width set on the paint is clamped to at least 1.
        float strokeWidth = widthFraction * Math.min(imageSize.width, height) * displayScale * density2.scale;
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(!(strokeWidth < 1.0F) ? strokeWidth : 1.0F);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        // CLEAR writes transparent pixels along the stroke whatever the colour, which removes what
        // was drawn there on this canvas.
        if (drawMode == DrawMode.Erase) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        int size = points.size();
        int index = 0;
        // A single point would give an empty line array, so it is drawn as a filled circle whose
        // diameter equals the stroke width.
        if (size == 1) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(((Point2) points.get(0)).x, ((Point2) points.get(0)).y, paint.getStrokeWidth() / 2.0F, paint);
            return;
        }
        // drawLines takes four floats per segment (x0, y0, x1, y1), and n points give n − 1
        // segments. For example, 3 points fill 8 floats as p0 to p1 and p1 to p2; round caps cover
        // the gaps where separate segments meet.
        float[] lines = new float[(points.size() - 1) * 4];
        int segments = points.size() - 1;
        while (index < segments) {
            int offset = index * 4;
            lines[offset] = ((Point2) points.get(index)).x;
            lines[offset + 1] = ((Point2) points.get(index)).y;
            // index advances mid-body, so each segment ends at the next point, which is also where
            // the following segment starts.
            index++;
            lines[offset + 2] = ((Point2) points.get(index)).x;
            lines[offset + 3] = ((Point2) points.get(index)).y;
        }
        canvas.drawLines(lines, paint);
    }

    /**
     * Builds a ColorOption from a colour int and a name resource; the third value fills the
     * selected-colour template with that name for accessibility text.
     */
    public static final ColorOption colorOption(int color, int nameRes, Composer composer) {
        String name = StringResources.string(nameRes, composer);
        return new ColorOption(color, name, StringResources.format(R.string.photo_editor_color_selected, new Object[]{name}, composer));
    }

    /**
     * Builds the 24 by 24 vector on the first call and stores it in deleteForeverIcon; later calls
     * return the stored instance without rebuilding.
     */
    public static final ImageVector getDeleteForeverIcon() {
        ImageVector icon = EditorComposables.deleteForeverIcon;
        if (icon != null) {
            return icon;
        }
        ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.DeleteForever", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.FILL_TYPE;
        SolidColor solidColorBrush = xl8.create(ColorValue.BLACK);
        // Three closed subpaths share one black solid brush and are added to the builder as a
        // single path.
        PathBuilder startPath = PathFactory.startAt(6.0F, 19.0F);
        startPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        startPath.horizontalLineToRelative(8.0F);
        startPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        startPath.lineTo(18.0F, 7.0F);
        startPath.lineTo(6.0F, 7.0F);
        startPath.verticalLineToRelative(12.0F);
        startPath.close();
        startPath.moveTo(8.46F, 11.88F);
        startPath.lineToRelative(1.41F, -1.41F);
        startPath.lineTo(12.0F, 12.59F);
        startPath.lineToRelative(2.12F, -2.12F);
        startPath.lineToRelative(1.41F, 1.41F);
        startPath.lineTo(13.41F, 14.0F);
        startPath.lineToRelative(2.12F, 2.12F);
        startPath.lineToRelative(-1.41F, 1.41F);
        startPath.lineTo(12.0F, 15.41F);
        startPath.lineToRelative(-2.12F, 2.12F);
        startPath.lineToRelative(-1.41F, -1.41F);
        startPath.lineTo(10.59F, 14.0F);
        startPath.lineToRelative(-2.13F, -2.12F);
        startPath.close();
        startPath.moveTo(15.5F, 4.0F);
        startPath.lineToRelative(-1.0F, -1.0F);
        startPath.horizontalLineToRelative(-5.0F);
        startPath.lineToRelative(-1.0F, 1.0F);
        startPath.lineTo(5.0F, 4.0F);
        startPath.verticalLineToRelative(2.0F);
        startPath.horizontalLineToRelative(14.0F);
        startPath.lineTo(19.0F, 4.0F);
        startPath.close();
        VectorBuilder.addPath(vectorBuilder, startPath.nodes, 0, solidColorBrush);
        return EditorComposables.deleteForeverIcon = vectorBuilder.build();
    }

    /**
     * Finds the offset where the next word or punctuation run ends. If the boundary after offset
     * follows a letter or digit, the loop starts at offset itself and steps by following until a
     * position is just after a letter or digit but not on one. Otherwise, after punctuation,
     * offset is kept if it is a boundary not on punctuation, else the next boundary is used. On
     * punctuation the next boundary is taken, and in any other case none is found.
     */
    public static final int nextBoundary(TextNavigator textNavigator, int offset) {
        int boundary;
        if (textNavigator.isAfterLetterOrDigit(textNavigator.following(offset))) {
            // checkOffset runs before offset itself is queried, in both branches.
            textNavigator.checkOffset(offset);
            // advance until the end of a word
            for (boundary = offset; boundary != -1 && (textNavigator.isOnLetterOrDigit(boundary) || !textNavigator.isAfterLetterOrDigit(boundary)); boundary = textNavigator.following(boundary)) {}
        } else {
            textNavigator.checkOffset(offset);
            if (textNavigator.isAfterPunctuation(offset)) {
                if (textNavigator.isBoundary(offset) && !textNavigator.isOnPunctuation(offset)) {
                    boundary = offset;
                } else {
                    boundary = textNavigator.following(offset);
                }
            } else if (textNavigator.isOnPunctuation(offset)) {
                boundary = textNavigator.following(offset);
            } else {
                boundary = -1;
            }
        }
        // following reports -1 when there is no further boundary; the original offset is then
        // returned, so callers never receive -1.
        if (boundary == -1) {
            return offset;
        }
        return boundary;
    }

    /**
     * Moves backward with preceding. The word case stops at a position on a letter or digit that
     * is not just after one, which is the start of a word. On punctuation, offset is kept when it
     * is a boundary not after punctuation, else the method steps back. When offset is only after
     * punctuation, it steps back once.
     */
    public static final int previousBoundary(TextNavigator textNavigator, int offset) {
        int boundary;
        if (textNavigator.isOnLetterOrDigit(textNavigator.preceding(offset))) {
            textNavigator.checkOffset(offset);
            // step back until the start of a word
            for (boundary = offset; boundary != -1 && (!textNavigator.isOnLetterOrDigit(boundary) || textNavigator.isAfterLetterOrDigit(boundary)); boundary = textNavigator.preceding(boundary)) {}
        } else {
            textNavigator.checkOffset(offset);
            if (textNavigator.isOnPunctuation(offset)) {
                if (textNavigator.isBoundary(offset) && !textNavigator.isAfterPunctuation(offset)) {
                    boundary = offset;
                } else {
                    boundary = textNavigator.preceding(offset);
                }
            } else if (textNavigator.isAfterPunctuation(offset)) {
                boundary = textNavigator.preceding(offset);
            } else {
                boundary = -1;
            }
        }
        // As in nextBoundary, -1 from preceding falls back to the original offset.
        if (boundary == -1) {
            return offset;
        }
        return boundary;
    }

    /** The image editor's tool panel (ComposeLambda4 2 is its restart): EditorPanels.ToolPanel. */
    public static final void toolPanel(Modifier modifier, Shape shape, FloatTuple4 padding, FloatTuple5 frame,
            ComposableLambdaImpl content, Composer composer, int flags) {
        // content is passed on unchanged, only cast to the Function2 type that ToolPanel takes.
        EditorPanels.ToolPanel(modifier, shape, padding, frame, (kotlin.jvm.functions.Function2) content, composer, flags);
    }
}
