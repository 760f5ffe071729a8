package unnamed;

/** A URL's trimmed form (NameFilter.normalizeUrl) under the name TimelineUtils calls it by. */
public final class ImageUrls {
    public static String normalize(String url) {
        return NameFilter.normalizeUrl(url);
    }

    private ImageUrls() {
    }
}
