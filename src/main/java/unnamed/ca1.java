package unnamed;

/**
 * The share rows' search key under R8's name (ShareScreenUi.ShareScreen's name and id keys): a text in the form
 * the app compares searches in, SearchProfilesKt.normalizeForSearch (trimmed, accents dropped, lower case).
 */
public final class ca1 {
    private ca1() {
    }

    public static String c(String text) {
        return SearchProfilesKt.normalizeForSearch(text);
    }
}
