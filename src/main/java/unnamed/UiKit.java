package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's IconButton (eo9.h, with its mask), foundation's Modifier.windowInsetsPadding, Alignment's constants
 * and the theme's colour set and typography under the screens' name. The system bar and keyboard insets
 * (STATUS_BARS, NAVIGATION_BARS, IME_INSETS), which the library hands only to a composable, are marks that
 * windowInsetsPadding turns into foundation's statusBarsPadding, navigationBarsPadding and imePadding, which read
 * the window's insets themselves.
 */
public final class UiKit {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    /** Where ChipRowLambda 17's overlay box sits under its content: centred (reading chosen). */
    public static final Alignment.Horizontal OVERLAY_ALIGNMENT = CENTER_HORIZONTALLY;

    private UiKit() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        eo9.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static final WindowInsets STATUS_BARS = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    public static final WindowInsets NAVIGATION_BARS = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    public static final WindowInsets IME_INSETS = WindowInsetsKt.WindowInsets(0, 0, 0, 0);

    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsets insets) {
        if (insets == STATUS_BARS) {
            return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
        }
        if (insets == NAVIGATION_BARS) {
            return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
        }
        if (insets == IME_INSETS) {
            return WindowInsetsPadding_androidKt.imePadding(modifier);
        }
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    /**
     * Kotlin's coerceAtMost over Comparable values: value, or bound where value is greater (the reply
     * composer caps half its height at the smaller of the height and 132 dp).
     */
    public static Comparable limit(Comparable value, Comparable bound) {
        return RangesKt.coerceAtMost(value, bound);
    }

    /** material-icons' Edit (Icons.Default, that is Filled), the editing banner's icon. */
    public static ImageVector editIcon() {
        return Longs.editIcon();
    }

    /**
     * The reply composer's column placements (ComposerReplyContent): foundation's wrapContentHeight at the bottom of
     * the column's weighted room, and on narrow screens wrapContentWidth centred as well.
     */
    public static final Modifier primaryWrap = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(
            Modifier.Companion, Alignment.Companion.getBottom(), false);
    public static final Modifier secondaryWrap = androidx.compose.foundation.layout.SizeKt.wrapContentWidth(
            Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false);

    /** The modifier followed by a placement (Modifier.then). */
    public static Modifier withAlignment(Modifier modifier, Modifier placement) {
        return modifier.then(placement);
    }

    /** The theme's colour set, read from the one theme local (MaterialTheme's accessors). */
    public static ThemeColors colors(Composer composer) {
        return ((ThemeHolder) composer.consume(AppThemeLocal.defaultThemeLocal)).colors;
    }

    /** The theme's typography, read from the one theme local. */
    public static TypographySet typography(Composer composer) {
        return ((ThemeHolder) composer.consume(AppThemeLocal.defaultThemeLocal)).typography;
    }
}
