/*
 * Checks that changing the typography's font family replaces the family in all fifteen text
 * styles. Swapping the original family back yields styles equal to the original set, so nothing
 * else in a style changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTypographyTest {
    /**
     * The fixed order lets two sets be compared style by style as lists.
     */
    private static List<TextStyle> styles(TypographySet set) {
        return List.of(set.displayLarge, set.displayMedium, set.displaySmall, set.headlineLarge, set.headlineMedium,
                set.headlineSmall, set.titleLarge, set.titleMedium, set.titleSmall, set.bodyLarge, set.bodyMedium,
                set.bodySmall, set.labelLarge, set.labelMedium, set.labelSmall);
    }

    @Test
    public void aFontChoiceReplacesTheFamilyOfEveryStyleAndKeepsTheRest() {
        TypographySet app = AppTypography.typography;
        // The default family is read from one style, and the round trip below relies on every
        // style sharing it.
        FontFamily manrope = app.displayLarge.getFontFamily();
        TypographySet monospace = AppTypography.withFontFamily(app, FontFamily.Companion.getMonospace());
        for (TextStyle style : styles(monospace)) {
            assertSame(FontFamily.Companion.getMonospace(), style.getFontFamily());
        }
        // Monospace and then back to the original must equal the untouched set, so only the family
        // was replaced.
        assertEquals(styles(app), styles(AppTypography.withFontFamily(monospace, manrope)));
    }
}
