package unnamed

/**
 * The app state's event sinks, picked by kind, as the first commit builds them (`new EventChannel(accountManager,
 * (byte) 2)`, the account onboarding manager's eventSink). Kind 2 is the onboarding's route sink: [emit] keeps the
 * route in the app state ([AccountManager.onboardingRoute]), where it can be read back. Kind 1 is the media viewer's
 * notices (SendClosure's save): [send] shows them.
 */
class EventChannel(private val owner: AccountManager, val kind: Byte) {
    /** Kind 2: the route the onboarding's sync ends on (an [OnboardingRoute]), kept in the app state. */
    fun emit(route: Any) {
        owner.onboardingRoute.value = route as OnboardingRoute
    }

    /**
     * The media viewer's notice (MediaSaveContinuation 1's save outcome, a text) shown as the app's short toast, in
     * the Java-shaped form that takes its continuation; it does not suspend.
     */
    @Suppress("UNUSED_PARAMETER")
    fun send(message: Any?, completion: kotlin.coroutines.Continuation<*>): Any? {
        owner.showMessage(message as String)
        return Unit
    }
}
