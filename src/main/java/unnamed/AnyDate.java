package unnamed;

/** The global search's date filter that filters nothing, the default (ProfileState's copy resets to it). */
public final class AnyDate implements GlobalSearchDateFilter {
    public static final AnyDate a = new AnyDate();

    private AnyDate() {
    }
}
