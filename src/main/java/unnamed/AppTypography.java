/*
 * Builds the app's font families and a base set of text styles once, in the static initializer,
 * and offers helpers to pick a family from a theme setting and to scale a style's sizes. The
 * initializer makes one family from three separate fixed-weight font resources and three more from
 * variable-font resources through fontFamilyFromResource. It then builds a TypographySet with four
 * explicit styles and runs it through withFontFamily, so every style in the exposed set uses the
 * fixed-weight family. fontFamilyFor maps a ThemeSettings ordinal to one of these families or to
 * null, and scaled multiplies sp-based sizes by a factor.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitType;

public abstract class AppTypography {
    public static final FontFamily outfit;
    public static final FontFamily urbanist;
    public static final FontFamily figtree;
    public static final TypographySet typography;

    static {
        // One resource per weight (medium, semibold, bold). The family has no NORMAL entry, so no
        // resource here is registered for weight 400.
        FontFamily manrope = FontFamilyKt.FontFamily(Arrays.asList(new Font[]{
                FontFactory.create(R.font.manrope_medium, FontWeights.MEDIUM),
                FontFactory.create(R.font.manrope_semibold, FontWeights.SEMI_BOLD),
                FontFactory.create(R.font.manrope_bold, FontWeights.BOLD)}));
        // Each variable family points all of its weights at one resource and tells them apart only
        // through the 'wght' variation setting.
        outfit = fontFamilyFromResource(R.font.outfit_variable);
        urbanist = fontFamilyFromResource(R.font.urbanist_variable);
        figtree = fontFamilyFromResource(R.font.figtree_variable);
        // Four styles are given explicitly with size and line-height pairs of 57/64, 45/52, 36/44
        // and 16/24 sp, and the first and last have fractional letter spacing. The other styles
        // the set holds are not passed here.
        TypographySet textStyles = new TypographySet(
                TextStyleUnits.style(0L, TextStyleUnits.sp(57), FontWeights.MEDIUM, TextStyleUnits.fractionalSp(-0.25), 0, 0, TextStyleUnits.sp(64), 16645977),
                TextStyleUnits.style(0L, TextStyleUnits.sp(45), FontWeights.MEDIUM, TextStyleUnits.sp(0), 0, 0, TextStyleUnits.sp(52), 16645977),
                TextStyleUnits.style(0L, TextStyleUnits.sp(36), FontWeights.MEDIUM, TextStyleUnits.sp(0), 0, 0, TextStyleUnits.sp(44), 16645977),
                TextStyleUnits.style(0L, TextStyleUnits.sp(16), FontWeights.NORMAL, TextStyleUnits.fractionalSp(0.5), 0, 0, TextStyleUnits.sp(24), 16645977),
                32248);
        // Only the fixed-weight family reaches typography. The three variable families are
        // reachable only through fontFamilyFor.
        typography = withFontFamily(textStyles, manrope);
    }

    /**
     * Copies each of the fifteen styles with only its font family replaced, keeping every other
     * attribute of the original style. The arguments follow TypographySet.copy's parameter order,
     * so adding a style to the set means adding a line here in the matching position.
     */
    public static final TypographySet withFontFamily(TypographySet textStyles, FontFamily fontFamilies) {
        return textStyles.copy(TextStyle2.copy(textStyles.displayLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.displayMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.displaySmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.headlineLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.headlineMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.headlineSmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.titleLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.titleMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.titleSmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.bodyLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.bodyMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.bodySmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.labelLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.labelMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle2.copy(textStyles.labelSmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183));
    }

    /**
     * The result depends on the declaration order of ThemeSettings. Reordering its constants
     * changes which family each setting gets. Ordinal 0 returns null, 1 returns
     * FontFamilies.defaultFamily, and 2 to 4 return the three variable families.
     */
    public static final FontFamily fontFamilyFor(ThemeSettings themeSettings) {
        switch (themeSettings.ordinal()) {
            case 0:
                return null;
            case 1:
                return FontFamilies.defaultFamily;
            case 2:
                return outfit;
            case 3:
                return urbanist;
            case 4:
                return figtree;
            default:
                // Any other ordinal goes to WhenBranches.unmatched(). The null after it is
                // returned only if that call returns normally.
                WhenBranches.unmatched();
                return null;
        }
    }

    /**
     * Multiplies font size and line height by f when they are in sp and passes any other unit
     * through unchanged. With f = 1.25, a 16sp size on a 24sp line height becomes 20sp on 30sp.
     */
    public static final TextStyle scaled(TextStyle textStyle2, float f) {
        long j;
        long j2;
        long fontSize = TextStyleUnits.fontSize(textStyle2);
        TextUnitType[] textStyleUnitArr = TextStyleUnits.TYPES;
        // Only sp-based sizes are scaled
        if ((fontSize & 1095216660480L) == 4294967296L) {
            j = UnitUtils.pack(4294967296L, TextStyleUnits.getValue(fontSize) * f);
        } else {
            j = fontSize;
        }
        // Line height gets the same sp-only test as font size, so a line height in another unit is
        // kept while an sp font size still scales.
        long lineHeight = TextStyleUnits.lineHeight(textStyle2);
        if ((lineHeight & 1095216660480L) == 4294967296L) {
            j2 = UnitUtils.pack(4294967296L, TextStyleUnits.getValue(lineHeight) * f);
        } else {
            j2 = lineHeight;
        }
        // The copy replaces only font size and line height. All other attributes of the input
        // style are kept.
        return TextStyle2.copy(textStyle2, 0L, j, null, null, 0L, 0, j2, null, 16646141);
    }

    /**
     * Produces one Font for each of NORMAL, MEDIUM, SEMI_BOLD and BOLD. All of them use resource
     * id i, and each carries a 'wght' variation equal to its own weight so the variable font
     * renders at that weight.
     */
    public static final FontFamily fontFamilyFromResource(int i) {
        Iterable iterable = Flow2.listOf(new FontWeight[]{FontWeights.NORMAL, FontWeights.MEDIUM, FontWeights.SEMI_BOLD, FontWeights.BOLD});
        // The capacity comes from the weight list's size, with 10 as the fallback for an iterable
        // whose size is unknown.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (FontWeight fontWeight : (Iterable<FontWeight>) iterable) {
            int i2 = fontWeight.getWeight();
            // A 'wght' axis value must lie in [1, 1000]. A weight outside that range goes to
            // ArgumentChecks.fail before any setting is built.
            if (1 > i2 || i2 >= 1001) {
                ArgumentChecks.fail("'wght' value must be in [1, 1000]. Actual: " + i2);
            }
            FontVariation.Setting[] settings = {FontVariation.INSTANCE.weight(i2)};
            arrayList.add(FontFactory.create(i, fontWeight, new FontVariation.Settings(settings)));
        }
        return FontFamilyKt.FontFamily(arrayList);
    }
}
