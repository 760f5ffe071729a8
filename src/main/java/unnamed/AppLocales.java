package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a LocaleList inside v85. EMPTY is shared by every null or empty input.
 */
public final class AppLocales {
    public static final AppLocales EMPTY =
            new AppLocales(new v85(new LocaleList(new Locale[0])));

    public final v85 locales;

    public AppLocales(v85 list) {
        locales = list;
    }

    /**
     * Returns an AppLocales built from a comma-separated list of RFC 5646 language tags, e.g.
     * "en,de". An empty or null string returns an empty AppLocales.
     *
     * @param languageTags The comma-separated list of tags.
     * @return An AppLocales that represents the specified tags.
     */
    public static AppLocales fromLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }

        // A limit of -1 keeps trailing empty entries, so "en,de," yields three tags.
        String[] tags = languageTags.split(",", -1);
        Locale[] locales = new Locale[tags.length];

        for (int i = 0; i < locales.length; i++) {
            // forLanguageTag does not throw on ill-formed tags. The LocaleList constructor,
            // however, rejects a repeated locale, so "en,en" throws IllegalArgumentException.
            locales[i] = Locale.forLanguageTag(tags[i]);
        }

        return new AppLocales(new v85(new LocaleList(locales)));
    }

    /**
     * Gets the Locale from the list at the specified index. The index should be between 0 and
     * size()-1 inclusive.
     *
     * @param index The index in the list.
     * @return The Locale at the specified index.
     */
    public Locale getLocale(int index) {
        return locales.a.get(index);
    }

    /**
     * Returns the number of locales in the list.
     *
     * @return The number of Locales in this AppLocales.
     */
    public int size() {
        return locales.a.size();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppLocales)) {
            return false;
        }
        v85 a = ((AppLocales) o).locales;
        return locales.equals(a);
    }

    @Override
    public int hashCode() {
        return locales.a.hashCode();
    }

    @Override
    public String toString() {
        return locales.a.toString();
    }
}
