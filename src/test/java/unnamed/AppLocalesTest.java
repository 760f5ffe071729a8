/*
 * Checks that comma-separated language tags parse into locales in their given order, and that null
 * or empty input returns one shared empty instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLocalesTest {
    @Test
    public void parsesCommaSeparatedLanguageTagsInOrder() {
        // Two tags give two locales, and index 1 is the second tag, "de-AT".
        AppLocales locales = AppLocales.fromLanguageTags("en,de-AT");
        assertEquals(2, locales.size());
        assertEquals(Locale.forLanguageTag("de-AT"), locales.getLocale(1));
    }

    @Test
    public void nullOrEmptyTagsGiveTheSharedEmptyList() {
        // Both null and "" return the same object, not merely an equal one.
        assertSame(AppLocales.EMPTY, AppLocales.fromLanguageTags(null));
        assertSame(AppLocales.EMPTY, AppLocales.fromLanguageTags(""));
    }
}
