package unnamed;

import kotlin.enums.EnumEntries;

/** Kotlin's EnumEntries under another of the first commit's names, as the marmotkit converters cast an enum's entries to it (EnumEntriesList is one). */
public interface ze3 extends EnumEntries {
}
