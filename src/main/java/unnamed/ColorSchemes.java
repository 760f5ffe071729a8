package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * A mixed holder under the screens' name: Alignment's constants, and the theme's
 * colour set and typography as MaterialTheme's accessors read them, from the theme local that
 * AppThemeLocal.Content provides. The biases are the app's own copies of BiasAlignment and its
 * Horizontal and Vertical (BiasAlignment, HorizontalBias2, VerticalBias), which are Alignments.
 */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    /** Codecs' shared instance (kind 27); the members are static. */
    public ColorSchemes(byte kind) {
    }

    // Box's content alignments; the names that say nothing are Box's default, TopStart.
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
    public static final Alignment DEFAULT_ALIGNMENT = DEFAULT;
    public static final Alignment defaultAlignment = DEFAULT;
    public static final Alignment defaultScheme = DEFAULT;
    public static final Alignment boxAlignment = DEFAULT;
    public static final Alignment elevated = DEFAULT;
    public static final Alignment primaryScheme = DEFAULT;
    public static final Alignment fieldScheme = DEFAULT;
    public static final Alignment Y = DEFAULT;
    public static final Alignment topStart = DEFAULT;
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final BiasAlignment CENTER = new BiasAlignment(0f, 0f);
    public static final BiasAlignment center = CENTER;
    public static final Alignment e0 = CENTER;
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
    /** A badge on an avatar's corner, pushed outwards by a positive offset. */
    public static final BiasAlignment BADGE_ALIGNMENT = new BiasAlignment(1f, 1f);
    public static final Alignment badgeAlignment = BADGE_ALIGNMENT;
    /** foundation's default text selection colours (handle #4286F4, background at 40%), LocalKeyHolder.local's default. */
    public static final Object defaultValue = SelectionLocals.colors(0xFF4286F4L << 32, 0x664286F4L << 32);

    // Column's horizontal alignments; the names that say nothing are Column's default, Start.
    public static final HorizontalBias2 START = new HorizontalBias2(-1f);
    public static final HorizontalBias2 start = START;
    public static final HorizontalBias2 startAlignment = START;
    public static final HorizontalBias2 startHorizontal = START;
    public static final HorizontalBias2 startBias = START;
    public static final HorizontalBias2 m0 = START;
    public static final HorizontalBias2 columnAlignment = START;
    public static final HorizontalBias2 columnScheme = START;
    public static final HorizontalBias2 surfaceScheme = START;
    public static final HorizontalBias2 labelColorScheme = START;
    public static final HorizontalBias2 defaultShape = START;
    public static final HorizontalBias2 centerHorizontally = new HorizontalBias2(0f);
    public static final HorizontalBias2 horizontalCenter = centerHorizontally;
    public static final HorizontalBias2 end = new HorizontalBias2(1f);
    /** HeaderFooterContent's body box, at the column's end as a dialog's buttons are. */
    public static final HorizontalBias2 boxContentAlignment = end;

    // Row's vertical alignments; the names that say nothing are Row's default, Top.
    public static final VerticalBias top = new VerticalBias(-1f);
    public static final VerticalBias j0 = top;
    public static final VerticalBias rowAlignment = top;
    public static final VerticalBias rowScheme = top;
    public static final VerticalBias boxScheme = top;
    public static final VerticalBias verticalAlignment = top;
    public static final VerticalBias centerVertically = new VerticalBias(0f);
    public static final VerticalBias CENTER_VERTICALLY = centerVertically;
    public static final VerticalBias centerVertical = centerVertically;
    public static final VerticalBias centerVerticalBias = centerVertically;
    public static final VerticalBias verticalCenter = centerVertically;
    public static final VerticalBias centerBias = centerVertically;
    public static final VerticalBias k0 = centerVertically;
    public static final VerticalBias chipRowAlignment = centerVertically;

    /** The theme's colour set (MaterialTheme.colorScheme's place). */
    public static ThemeColors colors(Composer composer) {
        return ((ThemeHolder) composer.consume(AppThemeLocal.defaultThemeLocal)).colors;
    }

    public static ThemeColors colorScheme(Composer composer) {
        return colors(composer);
    }

    public static ThemeColors current(Composer composer) {
        return colors(composer);
    }

    public static ThemeColors n(Composer composer) {
        return colors(composer);
    }

    /** The theme's typography (MaterialTheme.typography's place). */
    public static TypographySet typography(Composer composer) {
        return ((ThemeHolder) composer.consume(AppThemeLocal.defaultThemeLocal)).typography;
    }

    public static TypographySet typographyOf(Composer composer) {
        return typography(composer);
    }

    public static TypographySet o(Composer composer) {
        return typography(composer);
    }

    /** The emoji picker sheet's sections in their box (ButtonRowContent): at the top, across the middle. */
    public static final BiasAlignment contentAlignment = new BiasAlignment(0f, -1f);
}
