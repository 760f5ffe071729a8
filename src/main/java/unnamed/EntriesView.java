package unnamed;

import kotlin.enums.EnumEntries;

/** Kotlin's EnumEntries under another of the first commit's names, as GroupEvolutionPhaseFfi's converter holds its enum's entries (an ItemList is one). */
public interface EntriesView extends EnumEntries {
}
