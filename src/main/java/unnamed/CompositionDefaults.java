package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.Composer;

/**
 * Defaults the screens read under one name: the runtime's empty slot (Composer.Empty) and
 * material3's outlined card border and bottom sheet container colour.
 */
public final class CompositionDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private CompositionDefaults() {
    }

    /** The outlined card's 1 dp border; defaults is the call's default mask (1: enabled). */
    public static BorderStroke outlineBorder(int defaults, Composer composer) {
        return CardDefaults.INSTANCE.outlinedCardBorder(false, composer, 0, defaults);
    }

    public static BorderStroke resolveBorder(int defaults, Composer composer) {
        return outlineBorder(defaults, composer);
    }

    public static BorderStroke border(int defaults, Composer composer) {
        return outlineBorder(defaults, composer);
    }

    public static BorderStroke resolve(int defaults, Composer composer) {
        return outlineBorder(defaults, composer);
    }

    /**
     * The copyable snackbar's modifier (ComposableLambdaImpl kind 0, given the snackbar's shape): the
     * outlined card's 1 dp border drawn in that shape (reading chosen: the name and the shape are all
     * its caller shows).
     */
    public static Modifier applyBorder(Modifier modifier, Shape shape, Composer composer, int changed) {
        return BorderKt.border(modifier, outlineBorder(1, composer), shape);
    }

    /** PaddedContainer's menu border. */
    public static BorderStroke rememberPanelState(int defaults, Composer composer) {
        return outlineBorder(defaults, composer);
    }

    /**
     * The modal bottom sheet's container colour, the value its callers give in the colour's place
     * (ComponentNames.modalSheet: the seventh value, whose default bit is clear).
     */
    public static long sheetShape(Composer composer) {
        return BottomSheetDefaults.INSTANCE.getContainerColor(composer, 0);
    }

    /**
     * Whether the screen draws its pills and cards flat (StyleLocals.flatCards): ReactionComposables' reaction pill
     * then takes no tonal elevation and an unset or faint container.
     */
    public static boolean isLocalEnabled(Composer composer) {
        return (Boolean) composer.consume(StyleLocals.flatCards);
    }

    public static long resolveTextColor(Composer composer) {
        return sheetShape(composer);
    }

    /**
     * A settings card's fill (SettingsScreensKt.settingsCardModifier): the theme's card background (ThemeColors.cardBackground)
     * behind the modifier, in the card's shape.
     */
    public static androidx.compose.ui.Modifier cardBackground(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            Composer composer, int changed) {
        return ComposeMath.background(modifier, ((ThemeHolder) composer.consume(AppThemeKt.localTheme)).colors.cardBackground, shape);
    }

    /**
     * The colour a highlighted message row is tinted from (MessagePreviews.highlightModifier with its accent asked): the
     * theme's accent (ThemeColors.accent) when [useAccent], else none, and the caller falls back to its own colour.
     */
    public static androidx.compose.ui.graphics.Color resolveContentColor(boolean useAccent, Composer composer) {
        return useAccent ? dl1.box(((ThemeHolder) composer.consume(AppThemeKt.localTheme)).colors.accent) : null;
    }
}
