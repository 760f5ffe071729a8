package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/*
 * The names of Nip05LookupJob variant 2's wait (an animation frame loop that, while animations are off, waits until
 * its scope's duration scale is above zero again before the next frame).
 */

/** A flow of a block's value, again each time the snapshot state it reads changes (compose's snapshotFlow). */
object FlowFactory {
    @JvmStatic
    fun fromBlock(block: () -> Any?): Flow<Any?> = snapshotFlow(block)

    /**
     * The context a database's work runs in (Nip05LookupJob 3 runs the table sync there), read as a suspend call
     * that does not suspend: the IO dispatcher, in or out of a transaction.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun databaseContext(database: Any?, inTransaction: Boolean, continuation: Continuation<Any?>): Any? = Dispatchers.IO
}

/** The loop's block (the merged class's kind 7, the one built): its scope's animation duration scale, 1 without one. */
class ScopeBlock(private val scope: CoroutineScope, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}

/** The wait's end: the first duration scale above zero (Flow.first's predicate in its compiled form). */
class IdleCollector : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scale: Any?, completion: Continuation<Any?>): Any? = (scale as Float) > 0f
}
