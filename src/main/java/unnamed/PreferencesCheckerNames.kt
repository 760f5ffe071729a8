@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.datastore.migrations.MIGRATE_ALL_KEYS
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.migrations.SharedPreferencesMigration

/*
 * What PreferencesChecker (a SharedPreferences file whose keys are moved into a data store once: a copy of datastore's
 * SharedPreferencesMigration) is built with, under the names it gives them.
 */

/** The marker key set that stands for every key of the file: datastore's own MIGRATE_ALL_KEYS (compared by identity). */
val ALL_PREFERENCE_KEYS: Set<String> get() = MIGRATE_ALL_KEYS

/** Whether the file is to be looked at for [data], the store's current data (the migration's shouldRunMigration). */
fun interface Unit_Gate {
    suspend fun check(data: Any?): Boolean
}

/** How the file's entries are put into the store's data (the migration's migrate); PreferencesChecker only keeps it. */
typealias PreferencesUpdate = suspend (SharedPreferencesView, Any?) -> Any?
