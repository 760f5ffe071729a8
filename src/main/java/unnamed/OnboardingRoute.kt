package unnamed

/**
 * Where the account onboarding manager sends the app when its sync ends (AccountOnboardingManager.syncAndNotify):
 * the welcome screen while no account is active, else the main screen. Its route sink (EventChannel kind 2) keeps it
 * in the app state (AccountManager.onboardingRoute). Nothing reads it yet: the root screen picks its start screen
 * from the state itself (getRelaySnapshot), which the same sync has already brought up to date.
 */
sealed interface OnboardingRoute

/** No account is active after the onboarding's sync: the welcome (onboarding) screen. */
object RouteWelcome : OnboardingRoute

/** An account is active after the onboarding's sync: the main screen. */
object RouteMain : OnboardingRoute

/** The onboarding screen itself as the current route (AccountOnboardingManager.applySnapshot sends the app on to welcome from it). */
object RouteOnboarding : OnboardingRoute

/** The route the app is on now: the account onboarding's last one (AccountManager.onboardingRoute), null before any. */
fun AccountManager.currentRoute(): OnboardingRoute? = onboardingRoute.value
