/*
 * Compose UI for an HSV color picker. colorPicker keeps the current color as an HsvColor state
 * plus a long state, and lays out three colorSlider rows for hue, saturation and brightness in a
 * column. Each slider shows a label and a value text, then a 48 dp track whose input, semantics,
 * pointer and drawing handlers are remembered objects keyed on the values they read. Slider
 * changes go to ColorChangeHandler instances built with both states and the two caller callbacks,
 * the same inputs applyColor takes; applyColor asks one callback before writing both states and
 * notifying the other. withoutAlpha is applied to the initial color and to each gradient color
 * computed from HSV.
 */
package unnamed;

import android.graphics.Color;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public abstract class ColorPickerComponents {
    /**
     * Hue values 0, 60, ..., 360 in degrees, used as colour stops for the hue track; both 0 and
     * 360 are listed, so the gradient ends on the same hue it starts with.
     */
    public static final ArrayList HUE_STOPS;
    public static final float DEFAULT_SIZE;

    static {
        ArrayList arrayList = new ArrayList(7);
        for (int i = 0; i < 7; i++) {
            arrayList.add(Float.valueOf(i * 60.0f));
        }
        HUE_STOPS = arrayList;
        DEFAULT_SIZE = 9.0f;
    }

    /** The slider thumb's radius in dp (ChartBarsDrawer): DEFAULT_SIZE (**reading chosen**: no file gives it). */
    public static final float thumbSize = DEFAULT_SIZE;

    /**
     * How far in from either end of the track its values start, in dp (ScrollProgressAnimator maps a press there): the
     * thumb's radius, as ChartBarsDrawer insets the thumb's centre.
     */
    public static final float edgeInset = thumbSize;

    /**
     * Draws one labelled slider. f is the current value, range supplies the upper bound (the lower
     * bound is fixed at 0), list holds the track gradient colours and j goes to the drawer. i and
     * f2 are forwarded unchanged to the semantics and input handlers; colorPicker passes 359 and
     * 1.0 for hue, and 99 and 0.01 for the other two.
     */
    public static final void colorSlider(String label, String value, float f, ComposeUtils4Range range, int i, List list, float f2, long j, Function1 function1, Composer composer, int i2) {
        composer.startRestartGroup(-1381229018);
        // Builds the change mask. Each parameter owns a slot of bits, and a changed argument sets
        // the higher of its two bits (label 4 instead of 2, range 2048 instead of 1024, function1
        // 67108864 instead of 33554432). The i and f2 slots come only from the caller's i2;
        // colorPicker's 1597440 marks both as unchanged.
        int i4 = i2 | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(f) ? 256 : 128) | (composer.changed(range) ? 2048 : 1024) | (composer.changed(list) ? 131072 : 65536) | (composer.changed(j) ? 8388608 : 4194304) | (composer.changedInstance(function1) ? 67108864 : 33554432);
        // 38347922 is the sum of every slot's unchanged bit. When masking gives exactly that and
        // the force bit (1) is clear, the body is skipped and the previous output is kept.
        if (composer.shouldExecute((38347923 & i4) != 38347922, i4 & 1)) {
            // The handlers below receive this state object instead of function1, and their
            // remember checks key on the state.
            MutableState mutableStateF0 = ChatAppUtils.rememberUpdatedState(function1, composer);
            float max = range.max;
            // Clamps f into 0..max, so a hue of 400 is drawn at 360 and a negative saturation at
            // 0; every handler gets this clamped value, not f.
            float fClampFloat = ComposeUtils4.clampFloat(f, 0.0f, max);
            // Track span, max minus the fixed minimum of 0: 360 for hue, 1 for saturation and
            // brightness.
            float fB = max - 0.0f;
            // Outer column with 2 dp between the text row and the track. The node steps below
            // create or reuse its layout node and push the measure policy, locals, key hash and
            // modifier into it.
            MeasurePolicy columnMeasurePolicyA = ColorProvider.columnMeasurePolicy(Arrangement2.spacedBy(2.0f), Alignments.horizontalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
            Modifier arrangement = Modifier.Companion;
            Modifier modifierWithComposedModifierGroup = UiUtils.withComposedModifierGroup(composer, arrangement);
            Constants.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = NodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = Keys.measurePolicySetter;
            CoroutineTimeouts.updateIfChanged(measurePolicySetter, composer, columnMeasurePolicyA);
            Function2 localMapSetter = Keys.localMapSetter;
            CoroutineTimeouts.updateIfChanged(localMapSetter, composer, compositionLocalMapL);
            Integer numValueOf = hashCode;
            Function2 keys2 = Keys.keyHashSetter;
            CoroutineTimeouts.updateIfChanged(keys2, composer, numValueOf);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            Function2 modifierSetter = Keys.modifierSetter;
            CoroutineTimeouts.updateIfChanged(modifierSetter, composer, modifierWithComposedModifierGroup);
            // Inner full-width row holding the label and the value text.
            Modifier modifierF = PaddingModifiers.fillMaxWidth(arrangement, 1.0f);
            MeasurePolicy layoutPolicy = LayoutKt.rowMeasurePolicy(Arrangement2.horizontalStart, Alignments.verticalAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierWithComposedModifierGroup2 = UiUtils.withComposedModifierGroup(composer, modifierF);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(measurePolicySetter, composer, layoutPolicy);
            CoroutineTimeouts.updateIfChanged(localMapSetter, composer, compositionLocalMapL2);
            Formatter2.updateKeyHash(hashCode2, composer, keys2, composer);
            CoroutineTimeouts.updateIfChanged(modifierSetter, composer, modifierWithComposedModifierGroup2);
            ProvidableCompositionLocal localKey = ComposeLocals.defaultCjLocal;
            TextStyle textStyle2 = ((ThemeHolder) composer.consume(localKey)).typography.bodyStyle;
            // The label's own change bits, slot 0 of i4, passed on as slot 0 of the text call.
            int i3 = i4 & 14;
            TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, i3, 0, 131070);
            TextStyle textStyle22 = ((ThemeHolder) composer.consume(localKey)).typography.bodyStyle;
            // Value text in the theme's muted colour; (i4 >> 3) & 14 moves the value's slot into
            // slot 0 for this call.
            TextComposables.text(value, null, ((ThemeHolder) composer.consume(localKey)).colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle22, composer, (i4 >> 3) & 14, 0, 131066);
            // Closes the row; the column stays open for the track.
            composer.endNode();
            // Track area: full width, 48 dp high.
            Modifier modifierH = PaddingModifiers.height(PaddingModifiers.fillMaxWidth(arrangement, 1.0f), 48.0f);
            // i5 == 2048 means the range slot reported a changed argument. Together with a change
            // in the callback state or the clamped value, it forces a fresh SliderInputHandler;
            // otherwise the remembered one is reused.
            boolean zC = composer.changed(mutableStateF0) | composer.changed(fClampFloat);
            int i5 = i4 & 7168;
            boolean zC1 = zC | i5 == 2048;
            Object objQ = composer.rememberedValue();
            Object emptyMarker = EmptySlot.EMPTY;
            if (zC1 || objQ == emptyMarker) {
                objQ = new SliderInputHandler(f2, fClampFloat, range, mutableStateF0);
                composer.updateRememberedValue(objQ);
            }
            Modifier modifierB = InteractionModifiers.enable(ResultParser.applyHandler(modifierH, (Function1) objQ), true, null);
            // The semantics handler is rebuilt when the label, value text, clamped value, range or
            // callback state changes.
            boolean zC2 = i3 == 4 | (i4 & 112) == 32 | composer.changed(fClampFloat) | i5 == 2048 | composer.changed(mutableStateF0);
            Object objQ2 = composer.rememberedValue();
            if (zC2 || objQ2 == emptyMarker) {
                objQ2 = new SliderSemanticsHandler(label, value, fClampFloat, range, i, mutableStateF0);
                composer.updateRememberedValue(objQ2);
            }
            Modifier modifierB2 = ModifierExtensions.withSemantics(modifierB, false, (Function1) objQ2);
            // The pointer handler depends only on range, span and callback state.
            boolean zC3 = composer.changed(mutableStateF0) | i5 == 2048 | composer.changed(fB);
            Object objQ3 = composer.rememberedValue();
            if (zC3 || objQ3 == emptyMarker) {
                objQ3 = new SliderPointerHandler(range, fB, mutableStateF0);
                composer.updateRememberedValue(objQ3);
            }
            // Modifier order on the track: input handler, enable(true), semantics, then pointer
            // input with range passed alongside the handler.
            Modifier modifierB3 = PointerInputModifier.pointerInput(modifierB2, range, (PointerInputEventHandler) objQ3);
            boolean listChanged = (458752 & i4) == 131072;
            // The drawer is rebuilt when the clamped value, gradient list, range, span or j
            // changes; (29360128 & i4) == 8388608 tests j's slot.
            boolean zC4 = composer.changed(fClampFloat) | listChanged | i5 == 2048 | composer.changed(fB) | (29360128 & i4) == 8388608;
            Object objQ4 = composer.rememberedValue();
            if (zC4 || objQ4 == emptyMarker) {
                ChartBarsDrawer chartBarsDrawer = new ChartBarsDrawer(list, fClampFloat, range, fB, j);
                composer.updateRememberedValue(chartBarsDrawer);
                objQ4 = chartBarsDrawer;
            }
            // Canvas drawn by the remembered ChartBarsDrawer over the full modifier chain.
            IntUtils.canvas(0, (Function1) objQ4, composer, modifierB3);
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the group can restart, a ColorSliderRestart holding every argument is registered so
        // this slider can be recomposed on its own.
        ScopeUpdateScope eventDispatchStateU2 = composer.endRestartGroup();
        if (eventDispatchStateU2 != null) {
            eventDispatchStateU2.updateScope(new ColorSliderRestart(label, value, f, range, i, list, f2, j, function1, i2));
        }
    }

    /**
     * Lays out the three HSV sliders in a column under modifier, with 8 dp spacing. j is the
     * starting color, and isDarkTheme selects both the thumb colour and whether withoutAlpha
     * changes colours. function1 and onColorChanged are handed to each slider's
     * ColorChangeHandler.
     */
    public static final void colorPicker(long j, Function1 onColorChanged, Modifier modifier, boolean isDarkTheme, Function1 function1, Composer composer, int i) {
        // Throws NullPointerException at once if onColorChanged is null.
        onColorChanged.getClass();
        composer.startRestartGroup(-2115608494);
        // 384 fills both bits of the modifier slot, so masking with 9363 leaves only its unchanged
        // bit, and modifier changes do not by themselves make the body run again.
        int i2 = i | (composer.changed(j) ? 4 : 2) | (composer.changedInstance(onColorChanged) ? 32 : 16) | 384 | (composer.changed(isDarkTheme) ? 2048 : 1024) | (composer.changedInstance(function1) ? 16384 : 8192);
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            long j2 = withoutAlpha(j, isDarkTheme);
            long j3;
            // Dark theme takes the thumb colour from the theme's accent; light theme uses
            // ColorUtils.DEFAULT_COLOR. The two replace groups have different keys, which keeps
            // each branch's slots apart when isDarkTheme flips.
            if (isDarkTheme) {
                composer.startReplaceGroup(-1580221509);
                j3 = ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).colors.accentColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1580220841);
                composer.endReplaceGroup();
                j3 = ColorUtils.DEFAULT_COLOR;
            }
            Object objQ = composer.rememberedValue();
            Object emptyMarker = EmptySlot.EMPTY;
            // Created only on first composition, from the initial color converted to HSV; later
            // changes to j do not recreate it here.
            if (objQ == emptyMarker) {
                objQ = ChatAppUtils.mutableStateOf(ColorConversions.toHsv(j2));
                composer.updateRememberedValue(objQ);
            }
            MutableState mutableState = (MutableState) objQ;
            Object objQ2 = composer.rememberedValue();
            if (objQ2 == emptyMarker) {
                // Holds the last color as a long, also seeded once from j2.
                objQ2 = SnapshotLongStateKt.mutableLongStateOf(j2);
                composer.updateRememberedValue(objQ2);
            }
            MutableLongState parcelableLongState = (MutableLongState) objQ2;
            Long lValueOf = j2;
            // A new ContentUriCollector holding j2 and both states is built whenever j2 changes,
            // and it is launched as an effect keyed on j2.
            boolean zE = composer.changed(j2);
            Object objQ3 = composer.rememberedValue();
            if (zE || objQ3 == emptyMarker) {
                objQ3 = new ContentUriCollector(j2, parcelableLongState, mutableState, null);
                composer.updateRememberedValue(objQ3);
            }
            ChatSupport.launchEffect((Function2) objQ3, composer, lValueOf);
            MeasurePolicy columnMeasurePolicyA = ColorProvider.columnMeasurePolicy(Arrangement2.spacedBy(8.0f), Alignments.horizontalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
            Modifier arrangement = modifier;
            Modifier modifierWithComposedModifierGroup = UiUtils.withComposedModifierGroup(composer, arrangement);
            Constants.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.measurePolicySetter, composer, columnMeasurePolicyA);
            CoroutineTimeouts.updateIfChanged(Keys.localMapSetter, composer, compositionLocalMapL);
            Integer numValueOf = hashCode;
            CoroutineTimeouts.updateIfChanged(Keys.keyHashSetter, composer, numValueOf);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.modifierSetter, composer, modifierWithComposedModifierGroup);
            String stringRes = NotificationUiHelpers.getStringRes(R.string.color_picker_hue, composer);
            // The hue text truncates to whole degrees: 123.7 shows as "123°".
            String string = (int) ((HsvColor) mutableState.getValue()).hue + "\u00b0";
            float f = ((HsvColor) mutableState.getValue()).hue;
            // Hue range 0..360.
            ComposeUtils4Range composeUtils4Range = new ComposeUtils4Range(360.0f);
            ArrayList arrayList = HUE_STOPS;
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList, 10));
            int size = arrayList.size();
            int i3 = 0;
            while (i3 < size) {
                Object obj = arrayList.get(i3);
                i3++;
                // Each stop becomes a fully saturated, full-brightness colour. ((h % 360) + 360) %
                // 360 wraps the hue into 0 up to but not including 360, so the 360 stop becomes 0
                // and -30 would become 330. & 0xffffffffL reads the signed ARGB int as unsigned
                // before withoutAlpha and colorFromArgb.
                long colorLong = ComposeUtils4.colorFromArgb(withoutAlpha(Color.HSVToColor(new float[]{(((Number) obj).floatValue() % 360.0f + 360.0f) % 360.0f,
                        ComposeUtils4.clampFloat(1.0f, 0.0f, 1.0f), ComposeUtils4.clampFloat(1.0f, 0.0f, 1.0f)}) & 0xffffffffL, isDarkTheme));
                arrayList2.add(dl1.box(colorLong));
            }
            // Slot tests on i2: 2048 means isDarkTheme changed, 16384 means function1 changed and
            // 32 means onColorChanged changed. Any of them rebuilds the slider's handler.
            int i4 = i2 & 7168;
            int i5 = i2 & 57344;
            int i6 = i2 & 112;
            int i7 = (i4 == 2048 ? 1 : 0) | (i5 == 16384 ? 1 : 0) | (i6 == 32 ? 1 : 0);
            Object objQ4 = composer.rememberedValue();
            if (i7 != 0 || objQ4 == emptyMarker) {
                // Byte tag 0 goes to the hue slider's handler; the saturation and brightness
                // handlers below get 1 and 2.
                objQ4 = new ColorChangeHandler(mutableState, isDarkTheme, function1, onColorChanged, parcelableLongState, (byte) 0);
                composer.updateRememberedValue(objQ4);
            }
            // 1597440 marks the i and f2 slots of colorSlider as unchanged; the other slots are
            // compared inside colorSlider.
            colorSlider(stringRes, string, f, composeUtils4Range, 359, arrayList2, 1.0f, j3, (Function1) objQ4, composer, 1597440);
            String stringRes2 = NotificationUiHelpers.getStringRes(R.string.color_picker_saturation, composer);
            Locale locale = Locale.ROOT;
            // Percent text uses Locale.ROOT, so the digits stay ASCII in every locale: a
            // saturation of 0.456 shows as "46%".
            String strFormat = String.format(locale, "%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(((HsvColor) mutableState.getValue()).saturation * 100.0f)}, 1));
            float f2 = ((HsvColor) mutableState.getValue()).saturation;
            ComposeUtils4Range composeUtils4Range2 = new ComposeUtils4Range(1.0f);
            androidx.compose.ui.graphics.Color[] colorUtilsArr = new androidx.compose.ui.graphics.Color[2];
            // Saturation track gradient: two HsvColor.copy results of the current colour that
            // differ only in the second float, 0 then 1.
            long colorLow = ComposeUtils4.colorFromArgb(withoutAlpha(HsvColor.copy((HsvColor) mutableState.getValue(), 0.0f, 0.0f, 0.0f, 5).toColorLong(), isDarkTheme));
            colorUtilsArr[0] = dl1.box(colorLow);
            long colorHigh = ComposeUtils4.colorFromArgb(withoutAlpha(HsvColor.copy((HsvColor) mutableState.getValue(), 0.0f, 1.0f, 0.0f, 5).toColorLong(), isDarkTheme));
            colorUtilsArr[1] = dl1.box(colorHigh);
            List listK = ArithmeticGuard.listOf(colorUtilsArr);
            int i8 = (i6 == 32 ? 1 : 0) | ((i4 == 2048 ? 1 : 0) | (i5 == 16384 ? 1 : 0));
            Object objQ5 = composer.rememberedValue();
            if (i8 != 0 || objQ5 == emptyMarker) {
                ColorChangeHandler colorChangeHandler = new ColorChangeHandler(mutableState, isDarkTheme, function1, onColorChanged, parcelableLongState, (byte) 1);
                composer.updateRememberedValue(colorChangeHandler);
                objQ5 = colorChangeHandler;
            }
            modifier = arrangement;
            colorSlider(stringRes2, strFormat, f2, composeUtils4Range2, 99, listK, 0.01f, j3, (Function1) objQ5, composer, 1597440);
            String stringRes3 = NotificationUiHelpers.getStringRes(R.string.color_picker_brightness, composer);
            String strFormat3 = String.format(locale, "%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(((HsvColor) mutableState.getValue()).brightness * 100.0f)}, 1));
            float f3 = ((HsvColor) mutableState.getValue()).brightness;
            ComposeUtils4Range composeUtils4Range3 = new ComposeUtils4Range(1.0f);
            androidx.compose.ui.graphics.Color[] colorUtilsArr2 = new androidx.compose.ui.graphics.Color[2];
            // The brightness gradient starts at the fixed ColorUtils.GRADIENT_START, which does
            // not pass through withoutAlpha. It ends at a copy of the current colour with the
            // third float set to 1.
            long j4 = ColorUtils.GRADIENT_START;
            colorUtilsArr2[0] = dl1.box(j4);
            long colorBright = ComposeUtils4.colorFromArgb(withoutAlpha(HsvColor.copy((HsvColor) mutableState.getValue(), 0.0f, 0.0f, 1.0f, 3).toColorLong(), isDarkTheme));
            colorUtilsArr2[1] = dl1.box(colorBright);
            List listK2 = ArithmeticGuard.listOf(colorUtilsArr2);
            int i9 = (i5 == 16384 ? 1 : 0) | (i4 == 2048 ? 1 : 0) | (i6 == 32 ? 1 : 0);
            Object objQ6 = composer.rememberedValue();
            if (i9 != 0 || objQ6 == emptyMarker) {
                ColorChangeHandler colorChangeHandler2 = new ColorChangeHandler(mutableState, isDarkTheme, function1, onColorChanged, parcelableLongState, (byte) 2);
                composer.updateRememberedValue(colorChangeHandler2);
                objQ6 = colorChangeHandler2;
            }
            colorSlider(stringRes3, strFormat3, f3, composeUtils4Range3, 99, listK2, 0.01f, j3, (Function1) objQ6, composer, 1597440);
            // Closes the column opened for the three sliders.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope eventDispatchStateU = composer.endRestartGroup();
        if (eventDispatchStateU != null) {
            // Registers a ComposableSwitchLambda carrying every argument, so this picker can be
            // recomposed alone.
            eventDispatchStateU.updateScope(new ComposableSwitchLambda(j, onColorChanged, modifier2, isDarkTheme, function1, i));
        }
    }

    /** colorPicker, as its restart (ComposableSwitchLambda's variant 2) calls it. */
    public static final void render(long j, Function1 onColorChanged, Modifier modifier, boolean isDarkTheme, Function1 function1, Composer composer, int i) {
        colorPicker(j, onColorChanged, modifier, isDarkTheme, function1, composer, i);
    }

    /**
     * Tries to adopt hsvColor. function1 gets the candidate color after withoutAlpha and must
     * return a Boolean; false leaves both states untouched and returns false. Otherwise the HSV
     * state and then the long state are set before function12 receives the new color.
     */
    public static final boolean applyColor(boolean isDarkTheme, Function1 function1, Function1 function12, MutableState mutableState, MutableLongState parcelableLongState, HsvColor hsvColor) {
        long jWithoutAlpha = withoutAlpha(hsvColor.toColorLong(), isDarkTheme);
        if (!(Boolean) function1.invoke(jWithoutAlpha)) {
            return false;
        }
        mutableState.setValue(hsvColor);
        parcelableLongState.setLongValue(jWithoutAlpha);
        function12.invoke(jWithoutAlpha);
        return true;
    }

    /**
     * In dark theme, keeps only bits 8 through 31 of color. Because 0xffffff00L is a positive
     * long, the upper 32 bits are cleared along with the lowest 8: 0xFF112233 becomes 0xFF112200.
     * In light theme, color is returned as given.
     */
    public static final long withoutAlpha(long color, boolean isDarkTheme) {
        if (isDarkTheme) {
            List palette = ColorConversions.palette;
            color &= 0xffffff00L;
        }
        return color;
    }
}
