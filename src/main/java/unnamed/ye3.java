package unnamed;

import kotlin.enums.EnumEntries;

/** The first commit's name of Kotlin's EnumEntries in the marmotkit enums that type their entries by it (EnumEntriesList is what they hold). */
public interface ye3 extends EnumEntries {
}
