/*
 * Runs a chat screen's focus-and-scroll step. It first shows or hides the keyboard. Then, only
 * while the loading state is true and a page source exists, it waits on the anchor channel through
 * ScrollSupport.awaitScroll and hands the result, with the pending and retry states' current
 * values, to the presenter's dispatch; otherwise it resets the presenter. Every state is read and
 * cast when the step runs.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import unnamed.AttachmentStore as FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import unnamed.GroupResult as LayoutInfo
import unnamed.PlaybackStart as ViewStateBase
import unnamed.TimelineStructure as ContentState

// The channel that SyncEffect signals each time the presenter's observed anchor moves (TtsComposablesKt's conflated one).
private typealias ScrollTarget = ReceiveChannel<*>

// The foreground token's flag, set when the snapshot's recorded level was above 0 (PendingStateAction 2).
private val ViewStateBase.immediate: Boolean get() = playing

class ViewRefreshLambda(
  private val animate: Boolean,
  private val viewModel: SoftwareKeyboardController?,
  private val enabled: Boolean,
  private val request: FocusManager,
  private val pageSource: ViewStateBase?,
  private val target: ScrollTarget,
  private val transition: ChatPresenter,
  private val view: View,
  private val cache: FocusRequester,
  private val loading: MutableState<*>,
  private val progress: MutableState<*>,
  private val pending: MutableState<*>,
  private val retry: MutableState<*>,
  private val content: MutableState<*>,
  private val result: MutableState<*>,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

  suspend fun invokeSuspend() {
    // Requesting focus wins over clearing it, because enabled is only checked when animate is
    // false; with both false, focus and keyboard are left alone.
    if (animate) {
      try {
        cache.requestFocus()
      } catch (e: Throwable) {
        // Focus requests that fail are ignored.
      }
      // A null keyboard controller skips only the show or hide, not the focus change.
      viewModel?.show()
    } else if (enabled) {
      request.clearFocus(true)
      viewModel?.hide()
    }
    // The loading state must hold a Boolean; false ends the step with a reset and no scroll wait.
    if (!(loading.value as Boolean)) {
      transition.reset()
      return
    }
    val currentState = pageSource
    if (currentState == null) {
      transition.reset()
      return
    }
    // Starts false and is shared with the scroll callback; the finally block reads it even when
    // dispatch throws.
    val externalState = Ref.BooleanRef()
    val animationState = progress.value as Function0<*>
    // For example, a page source whose immediate flag is false still gives true when animate is
    // true; only both false gives false.
    val animated = currentState.immediate || animate
    val scrollResult = ScrollSupport.awaitScroll(
      target,
      animationState,
      animated,
      1500L,
      ScrollCallbackLambda(transition, currentState, view, externalState, 16),
    )
    try {
      transition.dispatch(
        currentState,
        scrollResult.anchor,
        (pending.value as Function0<*>).invoke() as ContentState,
        (retry.value as Function0<*>).invoke() as LayoutInfo,
        content.value as Function1<*, *>,
        StateToggleAction(result, 1),
      )
    } finally {
      // Redraws unless the callback already took care of it.
      if (!externalState.element) {
        view.postInvalidateOnAnimation()
      }
    }
  }
}
