package unnamed;

/**
 * A global search category, the kind of a search chip (GlobalSearchActiveChip). Chips compare it by
 * identity and no file names a constant of it.
 */
public final class SearchCategory {
}
