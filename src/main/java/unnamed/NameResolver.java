package unnamed;

/** NameFilter's texts under the name DmAppStateWorker calls them by (a fetched profile's name and picture, a note's body). */
public final class NameResolver {
    public static final NameResolver INSTANCE = new NameResolver();

    private NameResolver() {
    }

    public static String nonBlank(String value) {
        return NameFilter.nonBlank(value);
    }

    public static String normalizeUrl(String url) {
        return NameFilter.normalizeUrl(url);
    }

    public static String normalizeContent(String content) {
        return NameFilter.normalizeContent(content);
    }
}
