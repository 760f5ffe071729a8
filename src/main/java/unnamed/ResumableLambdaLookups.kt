package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ResumableLambda 19/20's service of the repository: [fetch] hands the account and the member named to the core's
 * lookup of their existing direct conversation (ExistingDirectConversationFfi; [lookup]), with the active account
 * where none is given.
 */
class AccountLookupService(private val repository: AccountRepository) {
    suspend fun lookup(accountRef: String?, name: String?): Any? {
        val account = accountRef ?: repository.getActivePubkeyHex() ?: throw IllegalStateException("No active account")
        val member = name ?: throw IllegalArgumentException("No member to look up")
        return repository.runWithSession("WhiteNoise.marmot.existingDirectConversation") { it.existingDirectConversation(account, member) }
    }

    /** [lookup] from a state machine with its own [continuation]. */
    @Suppress("UNCHECKED_CAST")
    fun fetch(accountRef: String?, name: String?, continuation: Continuation<*>): Any? =
        suspend { lookup(accountRef, name) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** The repository's lookup service (ResumableLambda 19). */
val AccountRepository.service: AccountLookupService get() = AccountLookupService(this)

/*
 * ResumableLambda 22's scroll sync: the list's position is watched as a snapshot, and each position that is not the
 * one the sync started from becomes the anchor. ResumableLambda.kt imports ListScrollSource as ScreenController
 * (javaD's ScreenController is a screen's selection handler, another shape).
 */

/** The list whose scroll position kind 22 follows. */
class ListScrollSource(@JvmField val listState: LazyListState)


/** Kind 22's reading: the list's position now (kind 20 of the wrapper lambdas). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WrapperLambda(source: ListScrollSource?, kind: Int): () -> ListPosition = { source!!.listState.records }

/** Whether two positions name the same item at the same offset. */
private fun ListPosition.sameAs(other: ListPosition?): Boolean =
    other != null && count.count == other.count.count && clock.count == other.clock.count

/** Kind 22's step: a position that is not [start] becomes the [anchor]'s value. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScrollSyncLambda(source: ListScrollSource?, start: ListPosition?, anchor: MutableState<ListPosition?>?, kind: Int): suspend (ListPosition) -> Unit =
    { position -> if (!position.sameAs(start) && !position.sameAs(anchor!!.value)) anchor!!.value = position }

/** A flow collector that hands each value to [step] (kind 18: the scroll sync's positions). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FlowCollectorAdapter(step: suspend (ListPosition) -> Unit, kind: Int): FlowCollector<Any?> =
    FlowCollector { value -> step(value as ListPosition) }
