package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * Applies the app's language (StateAction 2, after "language_tag" is written): the per-app locales
 * of AndroidX's AppCompatDelegate; an empty tag goes back to the system language.
 */
public final class LocaleApplier {
    private LocaleApplier() {
    }

    public static void apply(String languageTag) {
        AppCompatDelegate.setApplicationLocales(languageTag.isEmpty()
                ? LocaleListCompat.getEmptyLocaleList()
                : LocaleListCompat.forLanguageTags(languageTag));
    }
}
