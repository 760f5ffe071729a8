package unnamed;

/** The content kinds' lookup by name (ContentKind.valueOf) under the name ActionDispatcher5 calls it by. */
public final class ContentFilter {
    public static ContentKind valueOf(String name) {
        return ContentKind.valueOf(name);
    }

    private ContentFilter() {
    }
}
