package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material3.MotionScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.text.selection.TextSelectionColors;

public abstract class AppThemeLocal {
    public static final ProvidableCompositionLocal defaultThemeLocal;

    static {
        Function0 factory = new DefaultValueProvider2((byte)3);
        defaultThemeLocal = CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    public static final ProvidableCompositionLocal LOCAL = defaultThemeLocal;
    public static final ProvidableCompositionLocal THEME = defaultThemeLocal;
    public static final ProvidableCompositionLocal a = defaultThemeLocal;
    public static final ProvidableCompositionLocal current = defaultThemeLocal;
    public static final ProvidableCompositionLocal localAppTheme = defaultThemeLocal;
    public static final ProvidableCompositionLocal localTheme = defaultThemeLocal;

    public static final void Content(ThemeColors color, MotionScheme typography, Shapes shapes, TypographySet tokens, ComposableLambdaImpl colorSpec, Composer composer, int $changed) {
        composer.startRestartGroup(904511636);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(color) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (composer.changed(typography) ? 32 : 16);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (composer.changed(shapes) ? 256 : 128);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (composer.changed(tokens) ? 2048 : 1024);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= (composer.changedInstance(colorSpec) ? 16384 : 8192);
        }
        int condMask = $dirty & 1;
        boolean condVal = ($dirty & 0x2493) != 9362;
        if (composer.shouldExecute(condVal, condMask)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ThemeHolder theme = new ThemeHolder(color, tokens, shapes, typography);
            IndicationNodeFactory colorState = ColorKey.create(false, 0f, 0L, null, 0xff);
            long colorBits = color.primary;
            boolean changeNeeded = composer.changed(colorBits);
            Object cached = composer.rememberedValue();
            if (changeNeeded || cached == EmptySlot.VALUE) {
                TextSelectionColors newSel = SelectionLocals.colors(colorBits, ColorValue.copyWithAlpha(colorBits, 0.4f));
                composer.updateRememberedValue(newSel);
                cached = newSel;
            }
            ProvidedValue[] providedValues = new ProvidedValue[3];
            providedValues[0] = defaultThemeLocal.provides(theme);
            providedValues[1] = RippleLocals.LOCAL.provides(colorState);
            providedValues[2] = SelectionLocals.LOCAL.provides((TextSelectionColors) cached);
            Arrangement2.provideValues(providedValues, (Function2) ComposableLambdaFactory.create(-1750539308, new ComposeLambdaHolder(tokens, colorSpec, (byte)0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeContentRestart(color, typography, shapes, tokens, colorSpec, $changed));
        }
    }

    public static final void ContentWithDefaults(ThemeColors color, Shapes shapes, TypographySet tokens, ComposableLambdaImpl colorSpec, Composer composer, int $changed) {
        composer.startRestartGroup(-449719819);
        int $dirty = (composer.changed(color) ? 4 : 2) | $changed | 0x10 | (composer.changed(tokens) ? 256 : 128) | (composer.changedInstance(colorSpec) ? 2048 : 1024);
        int condBit = $dirty & 1;
        boolean condCheck = ($dirty & 0x493) != 1170;
        if (composer.shouldExecute(condCheck, condBit)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty &= 0xffffff8f;
            } else {
                ProvidableCompositionLocal key = defaultThemeLocal;
                Composer c = composer;
                Object thr = c.consume(key);
                AppTheme cfg = (AppTheme) thr;
                shapes = cfg.shapes;
                $dirty &= 0xffffff8f;
            }
            composer.endDefaults();
            ProvidableCompositionLocal k2 = defaultThemeLocal;
            ThemeHolder theme2 = (ThemeHolder) composer.consume(k2);
            MotionScheme textStyles = theme2.motionScheme;
            int shifted = $dirty << 3;
            AppThemeLocal.Content(color, textStyles, shapes, tokens, colorSpec, composer, shifted & 0xe000 | ($dirty & 0xe | shifted & 0x1c00));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope record = composer.endRestartGroup();
        if (record != null) {
            record.updateScope(new ListLambda((byte) 16, $changed, color, shapes, tokens, colorSpec));
        }
    }
}
