/*
 * Records a snapshot of retry count, state and delay in a PendingValueHolder and commits it once
 * the ChatPresenter's anchor is not Anchor.Resumed or launchOnResume reports success. stage marks
 * the suspension point: 1 after waiting on the presenter's observed anchor, 2 after the open call.
 * current and index hold the snapshot and count across each suspension. Private extensions at the
 * end map the loop's names onto the holder's and presenter's members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
// FormattingUtils.RoomItem hands in its remembered PendingValueHolder as the listener and the
// ChatPresenter as the repository; the panel's open state is the presenter's Anchor.Resumed.
import unnamed.PendingValueHolder as SyncStateController
import unnamed.ChatPresenter as PanelController
import unnamed.Anchor.Resumed as OpenPanelState
import unnamed.StateToggleAction as a62
import unnamed.SwitchableSuspendLambda as b60
class ReconnectLoop(
    val retryCount: Int?,
    val enabled: Boolean,
    val paused: Boolean,
    val listener: SyncStateController,
    val state: Int,
    val delay: Long,
    val requireOnline: Boolean,
    val requireIdle: Boolean,
    val repository: PanelController,
    val connection: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : ox8(2, completion), oy3 {

    /**
     * stage, current and index are written before every suspension point so a stage-1 or stage-2
     * resumption restores the snapshot and count.
     */
    var stage: Byte = 0
    var current: ConversationTailInsetSnapshot? = null
    var index = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        ReconnectLoop(retryCount, enabled, paused, listener, state, delay, requireOnline, requireIdle, repository, connection, completion)

    override fun m(value: Any?, completion: Any?): Any? =
        (this.create(value as CoroutineScope, completion as Continuation<Any?>) as ReconnectLoop).invokeSuspend(tp9.a)

    override fun invokeSuspend(result: Any?): Any? {
        val done = tp9.a
        val suspended = jk2.COROUTINE_SUSPENDED
        val arbiter: Int
        val snapshot: ConversationTailInsetSnapshot?
        when (stage.toInt()) {
            0 -> {
                kz1.c1(result)
                // A null retryCount, or enabled or paused being true, ends the run with nothing
                // recorded.
                val count = retryCount ?: return done
                arbiter = count
                val constrained = enabled || paused
                if (constrained) return done
                var fresh: ConversationTailInsetSnapshot? = ConversationTailInsetSnapshot(arbiter, state, delay)
                // The first snapshot becomes the baseline; later ones equal to it are dropped.
                val baseline = listener.baseline
                // For example, on the first run with retryCount 2 the snapshot becomes the
                // baseline and the run ends uncommitted; a later run with an equal snapshot sets
                // pending to null and ends too.
                if (baseline == null) {
                    listener.baseline = fresh
                    fresh = null
                } else {
                    if (fresh == baseline) {
                        fresh = null
                    }
                    listener.pending = fresh
                }
                if (fresh == null) return done
                snapshot = fresh
                // Unless both requireOnline and requireIdle are true, a new snapshot is committed
                // at once without touching the panel.
                if (!requireOnline || !requireIdle) {
                    listener.commit(snapshot)
                    return done
                }
                if (repository.currentState !is OpenPanelState) {
                    listener.commit(snapshot)
                    return done
                }
            }
            // Resumed after the wait in the loop: the snapshot is committed if the anchor is no
            // longer Anchor.Resumed, otherwise the open is tried immediately.
            1 -> {
                arbiter = index
                snapshot = current
                kz1.c1(result)
                if (repository.currentState !is OpenPanelState) {
                    listener.commit(snapshot)
                    return done
                }
                val action = a62(connection, 27.toByte())
                current = snapshot
                index = arbiter
                stage = 2
                // connection is wrapped in a StateToggleAction with 27, and 12 goes through as
                // launchOnResume's flags.
                val opened = PanelController.openPanel(repository, action, InputArea.BottomInput, this, 12)
                if (opened == suspended) return suspended
                // A false result falls into the loop, which checks the state again and retries.
                if (opened as Boolean) {
                    listener.commit(snapshot)
                    return done
                }
            }
            2 -> {
                arbiter = index
                snapshot = current
                kz1.c1(result)
                // Resumed after openPanel suspended, the value is its Boolean outcome.
                val ok = result as Boolean
                if (ok) {
                    listener.commit(snapshot)
                    return done
                }
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            if (repository.currentState !is OpenPanelState) {
                listener.commit(snapshot)
                return done
            }
            // A busy presenter ends the run without calling commit.
            if (repository.isBusy()) return done
            // Wait until the panel reaches the open state before trying to open it.
            if (repository.targetState() !is OpenPanelState) {
                val flow = eo9.X(z72(repository, 3.toByte()))
                val condition = b60(repository, null, 15.toByte())
                current = snapshot
                index = arbiter
                stage = 1
                // If kz1.h0 does not suspend, the loop goes straight on to the state check below.
                if (kz1.h0(flow, condition, this) == suspended) return suspended
            }
            if (repository.currentState !is OpenPanelState) {
                listener.commit(snapshot)
                return done
            }
            val action = a62(connection, 27.toByte())
            current = snapshot
            index = arbiter
            stage = 2
            val r = PanelController.openPanel(repository, action, InputArea.BottomInput, this, 12)
            if (r == suspended) return suspended
            // A false result repeats the loop, so openPanel is retried until it succeeds, the
            // presenter is busy, or the anchor is not Anchor.Resumed.
            if (r as Boolean) {
                listener.commit(snapshot)
                return done
            }
        }
    }
}

// The holder's committed snapshot is the baseline; commit is its commitIfPending.
private var SyncStateController.baseline: ConversationTailInsetSnapshot?
    get() = committed
    set(value) {
        committed = value
    }

private fun SyncStateController.commit(snapshot: ConversationTailInsetSnapshot?) = commitIfPending(snapshot)

// The presenter's anchor (currentState) and the anchor its flow shows (targetState).
private val PanelController.currentState: Anchor
    get() = state

/**
 * Unlike currentState, this calls observedState, and only the wait decision in the loop uses it.
 */
private fun PanelController.targetState(): Anchor = observedState()

// launchOnResume, called with this loop as its continuation (flags is the call's mask).
private fun PanelController.Companion.openPanel(
    presenter: PanelController,
    callback: ResumeCallback,
    mode: LifecycleEvent,
    completion: Continuation<Any?>,
    flags: Int,
): Any? = suspend { launchOnResume(presenter, callback, mode, flags) }.startCoroutineUninterceptedOrReturn(completion)
