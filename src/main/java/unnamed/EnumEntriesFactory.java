package unnamed;


/**
 * Functions that the app calls as EnumEntriesFactory.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static EnumEntriesList create(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

}
