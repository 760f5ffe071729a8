package unnamed
import kotlin.jvm.internal.Ref
import unnamed.QueueDispatcher as Dispatcher

import androidx.compose.animation.core.AnimationSpec
import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.snapshotFlow

import dev.ipf.whitenoise.android.amber.AmberSignerRelayActivity

import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as MutableState2

import androidx.compose.animation.core.Animatable
/**
 * kind picks the branch; subject and argument are cast per branch, so a mismatched pair throws
 * ClassCastException.
 */
class SuspendTask3 constructor(private val kind: Byte, private val extraFlag: Boolean, private val flag: Boolean, private val subject: Any?, private val argument: Any?) : Function2<Any?, Any?, Any?> {
  /** Kind 10's callback (the picker's onSelectionChanged) and its selection state (the sending account). */
  private var callback: Any? = null
  private var owner: Any? = null

  /**
   * Kind 10, ForwardScreenUtils.forwardChatPicker's selection sync (a LaunchedEffect keyed on the sending
   * label, the chosen ids and the titled chats): the titled chats, the picker's onSelectionChanged, its
   * selection state and the chosen group ids; the completion is the compiled lambda's, null there.
   */
  constructor(titledChats: Any?, onSelectionChanged: Any?, selectionState: Any?, selection: Any?, completion: Continuation<Any?>?, kind: Byte) :
    this(kind, false, false, titledChats, selection) {
    callback = onSelectionChanged
    owner = selectionState
  }

  /**
   * Kind 5, ReadAloudRows.bindMessageBubble's effect: the open chat, the flag that lets its changes through, the app
   * state they update (ChatStateCollector); the completion is the compiled lambda's, null there.
   */
  constructor(chat: ChatController, flag: Boolean, appState: AccountManager, completion: Continuation<Any?>?) :
    this(5, false, flag, chat, appState)

  /**
   * The block as LaunchedEffect runs it (its scope, then the continuation). Kind 10 reports the picker's
   * choice to onSelectionChanged: the sending account's label, the chosen group ids in the order chosen, and
   * each chosen id's title (null where the picker no longer lists that chat). Any other kind runs [invoke] with the scope as input.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    if (kind.toInt() != 10) {
      return suspend { invoke(scope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
    val chats = subject as List<Pair<ChatListItem, String>>
    val chosen = ArrayList((argument as MutableState<*>).value as List<String>)
    val titles = chosen.map { id -> chats.firstOrNull { it.first.groupIdHex == id }?.second }
    (callback as (Any?, Any?, Any?) -> Any?).invoke((owner as SelectionState).label, chosen, titles)
    return Unit
  }

  suspend operator fun invoke(input: Any?): Any? {
    when (kind.toInt()) {
      0 -> {
        val that = subject as AmberSignerRelayActivity
        var response: String? = null

        val requestId = that.requestId?.takeUnless { it.isBlank() }
        if (requestId != null) {
          val state = AmberBackgroundSessionController.sessions[requestId]
          if (state != null) {
            // Waits at most 2000 ms; on timeout response stays null and the result is still built
            // and the activity finished.
            response = withTimeoutOrNull(2000L) {
              state.awaitInterrupted()
            }
          }
        }

        AmberBackgroundSessionController.consume(that.requestId) // clear pending state for this request

        val intent = argument as Intent

        // flag alone decides between RESULT_OK and RESULT_CANCELED.
        that.setResult(if (flag) Activity.RESULT_OK else Activity.RESULT_CANCELED, AmberBackgroundSessionController.build(that.requestId, intent, response))
        that.finish()
        return Unit
      }
      1 -> {
        if (flag) {
          val pre = subject as MutableState2<*>
          // snapshotFlow never completes, so this suspends until the calling coroutine is
          // cancelled.
          snapshotFlow(StateValueSource(pre, 19)).collectLatest(AnimatorUpdate(argument as Animatable<*, *>, 1))
        }
        return Unit
      }
      2 -> {
        if (flag) return Unit
        val pre = subject as BaseTypeHolder? ?: return Unit
        (argument as Dispatcher).unbind(pre)
        return Unit
      }
      3 -> {
        val that = subject as TtsSuspendBuffer

        return runBuffered(that, argument as SubscriptionDisposable, FlagCheck(1, flag))
      }
      4 -> {
        val that = subject as List<*>

        // Submits only when both flags are set and the list is non-empty.
        if (!extraFlag || !flag || that.isEmpty()) return Unit

        (argument as AccountManager).submitAll(that)
        return Unit
      }
      5 -> {
        val that = subject as ChatController
        val lastValue = Ref.ObjectRef<Any?>()
        // Equal consecutive values are dropped before the collector; this collect only ends by
        // cancellation.
        snapshotFlow(ControllerValueSource(that, 10))
          .distinctUntilChanged()
          .collect(ChatStateCollector(flag, lastValue, argument as AccountManager, that))
        return Unit
      }
      6 -> {
        val that = subject as RepositoryHolder
        val tasks = argument as LinkedHashSet<*>
        return that.repository().update(tasks, flag).await()
      }
      7 -> {
        if (flag) {
          try {
            (argument as SuspendAction).execute()
          } catch (e: Throwable) {
            // Failures of the action are ignored.
          }
        }
        return Unit
      }
      8 -> {
        if (extraFlag && flag) {
          // The flag is set before disposing.
          setFlag(argument as MutableState2<Boolean>, true)
          (subject as SubscriptionDisposable).dispose()
        }
        return Unit
      }
      9 -> {
        val that = input as String
        val pre = argument as DisplayNameResolver
        val accounts = pre.accounts

        return resolveDisplayName(
          identityHex = that,
          accountIdHex = accounts::accountIdHex,
          hydratedDisplayName = accounts::hydratedDisplayName,
          bestEffortDisplayName = pre::bestEffortDisplayName,
          otherMemberHydrated = { hex -> pre.otherMemberHydrated(hex, flag) },
        )
      }
      else -> {
        val that = subject as Animatable<Float, *>
        // flag animates to full scale 1f, otherwise to 0.8.
        that.animateTo(if (flag) {
          1f
        } else 0.8F, argument as AnimationSpec<Float>)

        return Unit
      }
    }
  }
}
