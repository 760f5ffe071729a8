package unnamed

import androidx.compose.runtime.Composable

/** The shell's host of a running onboarding session (AppRootContent: shown in place of every start state). */
object OnboardingSyncHost {
    @JvmStatic
    @Composable
    fun render(controller: OnboardingSyncController, goToChats: () -> Unit) {
        controller.navigator = OnboardingSyncController.Navigator(goToChats)
        OnboardingComposables.renderSync(controller, goToChats)
    }
}
