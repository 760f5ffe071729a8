package unnamed

import androidx.compose.runtime.Composable

/**
 * The onboarding's sign-in with a key under the name OnboardingScreen.OnboardingContent calls it by: the first
 * commit's SignInScreen (GroupScreens.kt), whose twelve parameters it takes in the same order and types: the typed
 * key, whether a sign-in runs, the error's string, whether the help action shows and its action, the key's edits,
 * the sign-in with the key, back, the error's clearing, and the recovery warning with its confirm and dismiss.
 */
object ImportKeyScreen {
    @Composable
    @JvmStatic
    fun ImportKeyContent(
        nsecInput: String,
        isSigningIn: Boolean,
        errorMessageRes: Int?,
        showHelpAction: Boolean,
        onHelp: () -> Unit,
        onNsecChange: (String) -> Unit,
        onSignIn: (String) -> Unit,
        onBack: () -> Unit,
        onClearError: () -> Unit,
        showRecoveryWarning: Boolean,
        onRecoveryConfirm: () -> Unit,
        onRecoveryDismiss: () -> Unit,
    ) = SignInScreen(
        nsecInput, isSigningIn, errorMessageRes, showHelpAction, onHelp, onNsecChange, onSignIn, onBack, onClearError,
        showRecoveryWarning, onRecoveryConfirm, onRecoveryDismiss,
    )
}
