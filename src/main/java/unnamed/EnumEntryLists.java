package unnamed;


/**
 * Functions that the app calls as EnumEntryLists.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class EnumEntryLists {
    private EnumEntryLists() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static EnumEntriesList entriesOf(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

}
