package unnamed

import kotlin.coroutines.Continuation

/**
 * An app state job in the form ViewModelAction builds it for launchAccountJob: the app state, the
 * completion of the compiled suspend lambda (null, as the job is built before it runs; not kept)
 * and its kind. The one kind that a caller builds is 7 (ViewModelAction 23, the onboarding sync
 * screen's way on to the chats, AppRootContent): the onboarding manager's sync, which drops the
 * running onboarding session (so the root screen shows the start states again), reads the state
 * anew and goes on to the main route, or to the welcome route when no account is active.
 */
class AccountTask(
    private val appState: AccountManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        appState.getStore().syncAndNotify()
    }
}
