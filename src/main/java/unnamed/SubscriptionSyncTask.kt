/*
 * Keeps table change tracking in step with a database connection, in one of two modes chosen by
 * `mode`. Mode 0 returns the registry's collected changed tables, computed in an immediate
 * transaction. It returns an empty set when the connection is already in a transaction or an
 * `SQLException` is thrown. Any other mode compares observer counts with trigger states under the
 * registry's lock and applies the resulting table operations, always returning `Unit`.
 */
package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Runs table work on a connection inside an immediate transaction. Mode 0 collects the changed
 * tables (empty when already in a transaction or on SQL errors); any other mode applies pending
 * trigger changes for observed tables.
 */
class SubscriptionSyncTask(
    private val registry: TransactionMode,
    private val mode: Byte,
) : suspend (DatabaseConnection) -> Any? {

    override suspend fun invoke(connection: DatabaseConnection): Any? {
        when (mode) {
            0.toByte() -> {
                // Inside an open transaction the registry is never called, and the result is an
                // empty set.
                if (connection.isInTransaction()) {
                    return emptySet<Any?>()
                }
                return try {
                    connection.runInTransaction(TransactionKind.IMMEDIATE) { transaction ->
                        registry.collectInvalidatedTables(transaction)
                    }
                } catch (e: SQLException) {
                    emptySet<Any?>()
                }
            }
            else -> {
                // While a transaction is open nothing is synced, and `needsSync` stays set for a
                // later call.
                if (!connection.isInTransaction()) {
                    val states = registry.tableStates
                    val counts = states.observerCounts as LongArray
                    val lock = states.lock as ReentrantLock
                    // Work out which tables changed observed state; null when nothing changed.
                    val ops: Array<TableOp>? = lock.withLock {
                        if (!states.needsSync) {
                            null
                        } else {
                            // The flag is cleared under the lock before comparing, so a request
                            // raised after this point sets it again.
                            states.needsSync = false
                            var changed = false
                            // Each table gets one op: for counts `[2, 0]` with active `[false,
                            // true]` the result is `[ADD, REMOVE]`, and active becomes `[true,
                            // false]`.
                            val result = Array(counts.size) { index ->
                                val observed = counts[index] > 0L
                                val active = states.triggerStates as BooleanArray
                                if (observed != active[index]) {
                                    active[index] = observed
                                    changed = true
                                    if (observed) TableOp.ADD else TableOp.REMOVE
                                } else {
                                    TableOp.NO_OP
                                }
                            }
                            // When every entry is `NO_OP`, null is returned, so no transaction is
                            // opened.
                            if (changed) result else null
                        }
                    }
                    if (ops != null) {
                        connection.runInTransaction(TransactionKind.IMMEDIATE) {
                            registry.applyTableOps(connection, ops)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
