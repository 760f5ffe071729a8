/*
 * Runs one of two chat updates as a two-argument suspend lambda whose kind is fixed at
 * construction. Kind 0 gets a ChatUpdateResult from the dispatcher holder, applies its text
 * through applyUpdate and logs a FailedOutcome status. Kind 1 fetches notification settings from
 * the chat repository and caches them under the chat id while the account is still active. It then
 * reports any failure and releases the chat's reference. Each call builds a fresh instance with
 * create before running invokeSuspend.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import android.util.Log
import dev.ipf.marmotkit.ChatNotificationSettingsFfi
import dev.ipf.whitenoise.android.R

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope as SuspendScope
class ChatMuteUpdater(
    val appState: AccountManager,
    val accountId: String,
    val groupId: String,
    val chatId: String,
    completion: Continuation<Any?>,
    val kind: Byte
) : SuspendLambdaBase(2, completion), BinaryCallable {

    /**
     * Progress flag: false until the suspending call is issued, then true, so the invokeSuspend
     * after a suspension takes the resume branch and uses the incoming result instead of calling
     * again.
     */
    var resumed = false

    /**
     * Copies the captured ids into a new instance bound to completion; kind 0 stays 0, any other
     * kind becomes 1, and resumed starts false.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0.toByte() -> ChatMuteUpdater(appState, accountId, groupId, chatId, completion, 0.toByte())
            else -> ChatMuteUpdater(appState, accountId, groupId, chatId, completion, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var o1: Any? = null
        when (kind) {
            0.toByte() -> {
                val SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwIfFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    val u2 = appState.dispatcherHolder
                    val accountId = accountId
                    val groupId = groupId
                    resumed = true
                    val chatId = chatId
                    outcome = u2.runGuarded(accountId, groupId, chatId, this)
                    if (outcome === SUSPENDED) return SUSPENDED
                }
                // Whether the outcome came back directly or on resume, it is used as a
                // ChatUpdateResult. applyUpdate runs before the status check, so a failed result's
                // text is still applied.
                val ty = outcome as ChatUpdateResult
                applyUpdate(ty)
                if (ty.status is FailedOutcome) {
                    Log.e("DMAppState", "operation_failed")
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val SUSPENDED2 = CoroutineMarkers.COROUTINE_SUSPENDED
                val o2: Any?
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    ResultChecks.throwIfFailure(result)
                    o2 = (result as Result<*>).value
                } else {
                    ResultChecks.throwIfFailure(result)
                    val t = appState.chatRepository
                    val a2 = accountId
                    val groupId = groupId
                    resumed = true
                    o2 = t.updateNotificationSettings(a2, groupId, this)
                    if (o2 === SUSPENDED2) return SUSPENDED2
                }
                // A value that is not a Result is taken as the settings; a Result skips caching
                // and is only checked for an exception below.
                if (o2 !is Result<*>) {
                    val ffi = o2 as ChatNotificationSettingsFfi
                    // Only cache the settings if the account is still the active one.
                    if (ObjectChecks.areEqual(appState.getActivePubkeyHex(), accountId)) {
                        appState.appSettings[chatId] = ffi
                    }
                }
                val e = ResultExceptions.exceptionOf(o2)
                if (e != null) {
                    ErrorReporter.report(appState, R.string.toast_couldnt_update_notifications, "CHAT_MUTE_UPDATE", e)
                }
                appState.releaseRef(chatId)
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Writes the update's text into the repository entry keyed by MuteCache.keyFor(accountId,
     * groupId) under the repository lock. A null text returns before anything changes, including
     * the update counter.
     */
    private fun applyUpdate(ty: ChatUpdateResult) {
        val b1 = ty.text ?: return
        val c0 = appState
        val d0 = accountId
        val e0 = groupId
        val a = c0.accountRepository
        val c1 = ty.updatedAtMs
        // Seconds come from updatedAtMs when present, else from the current clock; e.g. 12_345 ms
        // gives l1 = 12 below, as integer division drops the remainder.
        val l: Long = c1?.toLong() ?: System.currentTimeMillis()
        val s = MuteCache.keyFor(d0, e0)
        var i = 0
        synchronized(a.lock) {
            val x = a.stateFor(s)
            x.value
            val t0 = StringUtils.isBlank(b1)
            i = 0
            // A blank text leaves the stored value and the maps as they are, but the state is
            // still published and the counter still rises.
            if (!t0) {
                val length = b1.length
                val n = RangePacking.pack(length, length)
                val l1 = l / 1000L
                val l2 = (a.lastSeconds as HashMap<String, Long>)[s]
                // The listener is flagged only when the second-resolution timestamp is new for the
                // key: a stored 12 against a new 12 leaves i at 0, while a new 13 sets it.
                if (l2 == null || l2 != l1) {
                    i = 1
                }
                (a.lastSeconds as HashMap<String, Long>)[s] = l1
                (a.savedSeconds as HashMap<String, Long>)[s] = l1
                (a.pendingKeys as HashSet<String>).remove(s)
                x.value = TimestampedValues.of(DraftTextValue(n, 4, b1), l1)
            }
            a.publish(x)
        }
        // The listener runs only after the lock is released.
        if (i != 0) {
            val k = a.changeListener as ThunkAction?
            k?.run()
        }
        val i1 = c0.updateCounter.getCount() + 1
        c0.updateCounter.setCount(i1)
    }

    /**
     * Casts its arguments to the scope and the continuation, so other types throw
     * ClassCastException, and starts the fresh instance with Unit.
     */
    override fun call(p1: Any?, p2: Any?): Any? =
        (create(p1 as SuspendScope, p2 as Continuation<Any?>) as ChatMuteUpdater).invokeSuspend(UnitValue.INSTANCE)
}
