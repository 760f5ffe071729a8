package unnamed

import java.util.WeakHashMap

private val storesByAppState = WeakHashMap<AccountManager, AccountOnboardingManager>()

/**
 * The app state's account onboarding store (AccountTask: the onboarding sync screen's way on to the chats), one per
 * app state, made on first use as the first commit built it (ViewModelAction's former default kind): over the app
 * state, its background scope and its route sink (EventChannel kind 2, which keeps the route in
 * AccountManager.onboardingRoute). The Java callers (AppRootContent, SuspendActionLambda2, TaskRunner) need it as
 * AccountManager's member, which the built AccountManager.kt can hold only once the start's cycle comes in with it.
 */
fun AccountManager.getStore(): AccountOnboardingManager = synchronized(storesByAppState) {
    storesByAppState.getOrPut(this) { AccountOnboardingManager(this as AccountRepository, backgroundScope, EventChannel(this, 2)) }
}
