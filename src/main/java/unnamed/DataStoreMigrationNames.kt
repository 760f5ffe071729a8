package unnamed

import kotlin.coroutines.Continuation

/**
 * DataStore's SharedPreferencesMigration, as SuspendTask6 3 (the app's copy of DataStore's run of its migrations) casts
 * each migration to it.
 */
typealias SharedPreferencesMigration = androidx.datastore.migrations.SharedPreferencesMigration<Any?>

/** The cleanup that SuspendTask6 3 queues for each migration that ran: the migration's own cleanUp. */
class MigrationCleanupBlock(
    private val migration: SharedPreferencesMigration,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = migration.cleanUp()
}
