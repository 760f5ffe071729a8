package unnamed

/*
 * What PreferencesChecker (a SharedPreferences file whose keys are moved into a data store once, as datastore's
 * SharedPreferencesMigration does) is built with.
 */

/** The marker key set that stands for every key of the file (PreferencesChecker compares it by identity). */
@JvmField
val ALL_PREFERENCE_KEYS: Set<String> = LinkedHashSet()

/** Whether the file is to be looked at for [data], the store's current data (PreferencesChecker.hasPendingKeys). */
fun interface Unit_Gate {
    suspend fun check(data: Any?): Boolean
}

/** How the file's entries are put into the store's data; PreferencesChecker only keeps it, and no file calls it. */
interface PreferencesUpdate
