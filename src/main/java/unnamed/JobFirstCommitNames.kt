package unnamed

import kotlinx.coroutines.sync.Semaphore

/*
 * Library values and calls under the names the first commit's jobs write them (AccountSummaryLoader,
 * groupSendSummary, GroupSettingsAction, GuardedJobCoroutine), so that lines sessions had rewritten to the
 * library's names have their first-commit text back.
 */

/** Takes a permit of the summaries' limit (AccountSummaryLoader's scope, a Semaphore), waiting until one is free. */
suspend fun Semaphore.dispatchNext() = acquire()

/** Gives the permit that [dispatchNext] took back. */
fun Semaphore.close() = release()

/** The string checks of groupSendSummary's admin key: StringHelpers'. */
object WsStringUtils {
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = StringHelpers.isBlank(text)
}

/** The error toast and log of a failed step (GroupSettingsAction's image preparation): ErrorReporter. */
typealias NotificationHelper = ErrorReporter

/** The marker of a suspended call under GuardedJobCoroutine's name: kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
object CoroutineSignal {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
