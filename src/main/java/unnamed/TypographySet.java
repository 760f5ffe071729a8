/*
 * Keeps a material3 Typography's fifteen text styles as final fields, plus many alias fields that
 * hold the same TextStyle objects under other names. Every construction path ends in the
 * constructor that takes a Typography. The mask constructor first builds a Typography by mixing
 * the library defaults with the given styles, and copy builds one from fifteen explicit styles.
 * The aliases are filled from the fifteen fields after those are read, so each alias always equals
 * its source style, and no field changes after construction.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * The theme's typography: material3's fifteen text styles in their order, read by the screens
 * through ThemeHolder under those names, their shrunk names (c, e, ...) and the screens' own names.
 */
public final class TypographySet {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    // The shrunk names of the styles that the screens read.
    public final TextStyle c;
    public final TextStyle e;
    public final TextStyle g;
    public final TextStyle h;
    public final TextStyle i;
    public final TextStyle j;
    public final TextStyle k;
    public final TextStyle l;
    public final TextStyle m;
    public final TextStyle n;
    public final TextStyle o;

    // bodyMedium
    public final TextStyle body;
    public final TextStyle bodyStyle;
    public final TextStyle bodyText;
    public final TextStyle subtitleStyle;
    public final TextStyle textColor;

    // bodySmall
    public final TextStyle bodySecondary;
    public final TextStyle caption;
    public final TextStyle captionStyle;
    public final TextStyle detailStyle;
    public final TextStyle helpStyle;
    public final TextStyle idStyle;
    public final TextStyle small;

    // headlineSmall
    public final TextStyle headlineStyle;
    public final TextStyle displayStyle;

    // titleMedium
    public final TextStyle title;
    public final TextStyle heading;
    public final TextStyle titleStyle;

    // titleSmall
    public final TextStyle headerStyle;
    public final TextStyle sectionTitle;

    // labelLarge
    public final TextStyle labelStyle;

    // labelMedium
    public final TextStyle label;
    public final TextStyle statusStyle;

    // labelSmall
    public final TextStyle footnote;
    public final TextStyle overlayLabel;
    public final TextStyle smallLabel;

    public TypographySet(Typography typography) {
        this.displayLarge = typography.getDisplayLarge();
        this.displayMedium = typography.getDisplayMedium();
        this.displaySmall = typography.getDisplaySmall();
        this.headlineLarge = typography.getHeadlineLarge();
        this.headlineMedium = typography.getHeadlineMedium();
        this.headlineSmall = typography.getHeadlineSmall();
        this.titleLarge = typography.getTitleLarge();
        this.titleMedium = typography.getTitleMedium();
        this.titleSmall = typography.getTitleSmall();
        this.bodyLarge = typography.getBodyLarge();
        this.bodyMedium = typography.getBodyMedium();
        this.bodySmall = typography.getBodySmall();
        this.labelLarge = typography.getLabelLarge();
        this.labelMedium = typography.getLabelMedium();
        this.labelSmall = typography.getLabelSmall();
        // The aliases read the fields assigned just above, so these lines must stay after them;
        // moved earlier, they would copy null. Each alias is the same TextStyle reference, not a
        // copy.
        this.c = displaySmall;
        this.e = headlineMedium;
        this.g = titleLarge;
        this.h = titleMedium;
        this.i = titleSmall;
        this.j = bodyLarge;
        this.k = bodyMedium;
        this.l = bodySmall;
        this.m = labelLarge;
        this.n = labelMedium;
        this.o = labelSmall;
        this.body = bodyMedium;
        this.bodyStyle = bodyMedium;
        this.bodyText = bodyMedium;
        this.subtitleStyle = bodyMedium;
        this.textColor = bodyMedium;
        this.bodySecondary = bodySmall;
        this.caption = bodySmall;
        this.captionStyle = bodySmall;
        this.detailStyle = bodySmall;
        this.helpStyle = bodySmall;
        this.idStyle = bodySmall;
        this.small = bodySmall;
        this.displayStyle = headlineSmall;
        this.headlineStyle = headlineSmall;
        this.heading = titleMedium;
        this.title = titleMedium;
        this.titleStyle = titleMedium;
        this.headerStyle = titleSmall;
        this.sectionTitle = titleSmall;
        this.labelStyle = labelLarge;
        this.label = labelMedium;
        this.statusStyle = labelMedium;
        this.footnote = labelSmall;
        this.overlayLabel = labelSmall;
        this.smallLabel = labelSmall;
    }

    /**
     * The fifteen styles with defaults: each style whose bit is set in {@code defaults} is
     * material3's default one, and the given styles fill the others in order (AppTypography gives
     * the three display styles and bodyLarge).
     */
    public TypographySet(TextStyle first, TextStyle second, TextStyle third, TextStyle fourth, int defaults) {
        // The mixing is done in a static helper because this(...) must be the constructor's first
        // statement, so no local work can run before it.
        this(withDefaults(new TextStyle[] {first, second, third, fourth}, defaults));
    }

    private static Typography withDefaults(TextStyle[] given, int defaults) {
        // DEFAULTS is declared last but is already set here. It is the class's only static field
        // and is initialised when the class loads, before any constructor or static method runs.
        TextStyle[] base = styles(DEFAULTS);
        TextStyle[] styles = new TextStyle[15];
        int next = 0;
        for (int i = 0; i < 15; i++) {
            // Bit i picks slot i (displayLarge is bit 0, labelSmall is bit 14), and each clear bit
            // takes the next given style. Example: defaults = 32248 has every bit set except 0, 1,
            // 2 and 9. So first, second and third go to the three display styles, fourth goes to
            // bodyLarge, and the rest are defaults. More than four clear bits runs past given and
            // throws ArrayIndexOutOfBoundsException. Fewer leaves the trailing given styles
            // unused. Bits above 14 are ignored.
            styles[i] = (defaults & (1 << i)) != 0 ? base[i] : given[next++];
        }
        return new Typography(styles[0], styles[1], styles[2], styles[3], styles[4], styles[5], styles[6], styles[7],
                styles[8], styles[9], styles[10], styles[11], styles[12], styles[13], styles[14]);
    }

    private static TextStyle[] styles(Typography t) {
        // This order must match Typography's constructor and the bit positions in withDefaults,
        // since both index this array by slot.
        return new TextStyle[] {t.getDisplayLarge(), t.getDisplayMedium(), t.getDisplaySmall(), t.getHeadlineLarge(), t.getHeadlineMedium(), t.getHeadlineSmall(), t.getTitleLarge(), t.getTitleMedium(), t.getTitleSmall(), t.getBodyLarge(), t.getBodyMedium(), t.getBodySmall(), t.getLabelLarge(), t.getLabelMedium(), t.getLabelSmall()};
    }

    /** A copy with the fifteen styles given. */
    public final TypographySet copy(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        // Every style must be passed; nothing is taken from this instance. The aliases are rebuilt
        // from the new fifteen by the main constructor.
        return new TypographySet(new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall));
    }

    private static final Typography DEFAULTS = new Typography();
}
