package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.ui.text.TextStyle;

public abstract class AppTypography {
    public static final FontFamily outfit;
    public static final FontFamily urbanist;
    public static final FontFamily figtree;
    public static final TypographySet typography;

    static {
        // Manrope ships only three static weights. The default typography uses it.
        FontFamily manrope = new FontFamily(Arrays.asList(new FontEntry[]{
                FontFactory.create(R.font.manrope_medium, FontWeight.MEDIUM),
                FontFactory.create(R.font.manrope_semibold, FontWeight.SEMI_BOLD),
                FontFactory.create(R.font.manrope_bold, FontWeight.BOLD)}));
        outfit = fontFamilyFromResource(R.font.outfit_variable);
        urbanist = fontFamilyFromResource(R.font.urbanist_variable);
        figtree = fontFamilyFromResource(R.font.figtree_variable);
        TypographySet textStyles = new TypographySet(
                new TextStyle(0L, UnitUtils.sp(57), FontWeight.MEDIUM, UnitUtils.fractionalSp(-0.25), 0, 0, UnitUtils.sp(64), 16645977),
                new TextStyle(0L, UnitUtils.sp(45), FontWeight.MEDIUM, UnitUtils.sp(0), 0, 0, UnitUtils.sp(52), 16645977),
                new TextStyle(0L, UnitUtils.sp(36), FontWeight.MEDIUM, UnitUtils.sp(0), 0, 0, UnitUtils.sp(44), 16645977),
                new TextStyle(0L, UnitUtils.sp(16), FontWeight.NORMAL, UnitUtils.fractionalSp(0.5), 0, 0, UnitUtils.sp(24), 16645977),
                32248);
        // Only the font family is swapped. Sizes, weights and spacing come from the styles above.
        typography = withFontFamily(textStyles, manrope);
    }

    /**
     * Returns a copy with the font family of all fifteen styles replaced and every other attribute
     * kept.
     */
    public static final TypographySet withFontFamily(TypographySet textStyles, FontFamilies fontFamilies) {
        return textStyles.copy(TextStyle.copy(textStyles.displayLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.displayMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.displaySmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.headlineLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.headlineMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.headlineSmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.titleLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.titleMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.titleSmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.bodyLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.bodyMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.bodySmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.labelLarge, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.labelMedium, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183),
                TextStyle.copy(textStyles.labelSmall, 0L, 0L, null, fontFamilies, 0L, 0, 0L, null, 16777183));
    }

    /**
     * This mapping follows the declaration order of ThemeSettings, so reordering its constants
     * changes which font each setting gets. Ordinal 0 yields null.
     */
    public static final FontFamilies fontFamilyFor(ThemeSettings themeSettings) {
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
                WhenBranches.unmatched();
                return null;
        }
    }

    /**
     * Multiplies font size and line height by f, but only for sp values. Other units pass through
     * unchanged. For example, 16sp with 24sp line height at f = 1.5 becomes 24sp with 36sp.
     */
    public static final TextStyle scaled(TextStyle textStyle2, float f) {
        long j;
        long j2;
        long fontSize = textStyle2.spanStyle.fontSize;
        TextStyleUnit[] textStyleUnitArr = TextStyleUnits.TYPES;
        // Only sp-based sizes are scaled
        if ((fontSize & 1095216660480L) == 4294967296L) {
            j = UnitUtils.pack(4294967296L, TextStyleUnits.getValue(fontSize) * f);
        } else {
            j = fontSize;
        }
        long lineHeight = textStyle2.paragraphStyle.lineHeight;
        if ((lineHeight & 1095216660480L) == 4294967296L) {
            j2 = UnitUtils.pack(4294967296L, TextStyleUnits.getValue(lineHeight) * f);
        } else {
            j2 = lineHeight;
        }
        return TextStyle.copy(textStyle2, 0L, j, null, null, 0L, 0, j2, null, 16646141);
    }

    /**
     * Builds four entries from one variable font resource, each pinned through a wght variation
     * setting equal to its weight.
     */
    public static final FontFamily fontFamilyFromResource(int i) {
        Iterable iterable = Flow2.listOf(new FontWeight[]{FontWeight.NORMAL, FontWeight.MEDIUM, FontWeight.SEMI_BOLD, FontWeight.BOLD});
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (FontWeight fontWeight : (Iterable<FontWeight>) iterable) {
            int i2 = fontWeight.weight;
            // The wght axis accepts only 1 to 1000, so out-of-range weights are reported through
            // ArgumentChecks.fail.
            if (1 > i2 || i2 >= 1001) {
                ArgumentChecks.fail("'wght' value must be in [1, 1000]. Actual: " + i2);
            }
            WeightSetting[] settings = {new WeightSetting(i2)};
            arrayList.add(new FontEntry(i, fontWeight, new VariationSettings(settings)));
        }
        return new FontFamily(arrayList);
    }
}
