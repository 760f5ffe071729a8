package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Functions that the app calls as EnumEntryLists.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class EnumEntryLists {
    private EnumEntryLists() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static EnumEntries entriesOf(Enum[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    // end of issue 4
}
