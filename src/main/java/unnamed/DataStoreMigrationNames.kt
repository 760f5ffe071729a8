package unnamed

import kotlin.coroutines.Continuation
import androidx.datastore.migrations.SharedPreferencesMigration


/** The cleanup that SuspendTask6 3 queues for each migration that ran: the migration's own cleanUp. */
class MigrationCleanupBlock(
    private val migration: SharedPreferencesMigration<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = migration.cleanUp()
}
