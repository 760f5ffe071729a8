/*
 * Suspend steps that bring Compose-side state in line with view models and UI hosts: moving an
 * animator to a new target, a three-way command dispatch, binding lanes for the current route,
 * showing a pending toast, and a presenter run tied to a lifecycle observer. The methods share no
 * state, and each touches only the holders passed to it.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class ProfileStateSyncer {
    suspend fun syncAnimator(
        target: Any?,
        animator: Animator2,
        spec: MutableState<Any?><AnimationSpec2?>,
        listener: MutableState<Any?><((Any?) -> Unit)?>,
    ) {
        // Skips both the animation and the listener call when the animator already targets this
        // value.
        if (target == animator.targetState.value) return
        animator.animateTo(target, spec.value)
        // The listener receives the animator's value after animateTo returns, and it is skipped
        // when no listener is set.
        listener.value?.invoke(animator.currentValue)
    }

    suspend fun syncRoutine(
        command: ShareCommand,
        handler: SuspendingPointerHandler,
        delegate: PointerInputDelegate,
        initial: Any?,
    ) {
        // The command has exactly three constants, handled by position.
        when (command.ordinal) {
            0 -> handler.collect(delegate)
            1 -> {}
            2 -> if (initial === EmptyValue.MARKER) delegate.resetCache() else delegate.tryEmit(initial)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun syncViewModel(
        current: UpdatedLanes?,
        viewModel: MainShellViewModel,
        runner: MutableState<Any?><MutexGuardedRunner?>,
    ) {
        val accountHex = runner.value ?: return
        if (current != null) return
        val routePubkey = viewModel.currentRoutePubkey() ?: return
        // The fetch runs only when no lanes are bound or the bound lanes belong to another pubkey,
        // so the same route is not fetched twice.
        val alreadyBound = viewModel.boundLanes().value
        if (alreadyBound?.pubkey != routePubkey) {
            val value = accountHex.fetch(routePubkey)
            viewModel.bindLanes(routePubkey, value as UpdatedLanes)
        }
    }

    suspend fun syncToast(host: Holder, toast: ToastMessage?, context: Context, accountsViewModel: AccountsViewModel) {
        if (toast == null) return
        val message = toast.message.resolve(context)
        val detail = toast.detail
        // A null detail is dropped, so a toast without one shows just its message, and a toast
        // with one shows the message and the detail on two lines.
        val string = listOfNotNull(message, detail?.resolve(context)).joinToString("\n")
        val visuals = ToastSnackbarVisuals(string, toast.withDismissAction, toast.duration, toast.actionLabel)
        host.show(visuals)

        // This runs only after show returns, so a toast whose show throws or is cancelled stays
        // pending.
        accountsViewModel.pendingToast.value = null
    }

    suspend fun syncLifecycle(
        holderRef: Ref.ObjectRef<SnapshotHolder?>,
        presenter: DetailPresenter,
        host: LifecycleHost,
        observer: LifecycleCoroutineObserver,
    ) {
        val holder = holderRef.element
        if (holder != null) {
            holder.snapshot = snapshotOf(presenter.source)
        }
        try {
            val update = PresenterUpdateTask(presenter)
            val clock = frameClockOf(coroutineContext)
            withContext(presenter.dispatcher, PresenterRunTask(presenter, update, clock))
        } finally {
            host.lifecycleRegistry().removeObserver(observer)
        }
    }
}
