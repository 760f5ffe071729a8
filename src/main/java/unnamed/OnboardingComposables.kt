package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import dev.ipf.marmotkit.OnboardingStatusFfi
import dev.ipf.marmotkit.OnboardingStepFfi
import dev.ipf.marmotkit.OnboardingStepStateFfi
import dev.ipf.whitenoise.android.R

/**
 * The onboarding session's screen (SwitchedLambda 4 and 5 rerun these): the setup header with the
 * steps, the working status while a step runs, and the details and later actions. A ready snapshot
 * opens the chats.
 */
object OnboardingComposables {
    /** The running session's screen: its setup state as it changes. */
    @JvmStatic
    @Composable
    fun renderSync(controller: OnboardingSyncController, goToChats: () -> Unit) {
        val state by controller.state.collectAsState()
        OnboardingScreenBody(state, goToChats, controller::toggleDetails)
    }

    /** The setup screen for one state; with no session to tell, the details open and close here. */
    @JvmStatic
    @Composable
    fun renderSetup(state: AccountSetupState, goToChats: () -> Unit) {
        var expanded by remember(state) { mutableStateOf(state.detailsExpanded) }
        OnboardingScreenBody(state.copy(detailsExpanded = expanded), goToChats) { expanded = !expanded }
    }

    /**
     * One setup step's row (SwitchedLambda 6 reruns it), as the setup header lists each step of a snapshot
     * (OnboardingScreens.OnboardingScreen): the step's status icon, its name and its status.
     */
    @JvmStatic
    @Composable
    fun renderStep(@Suppress("UNUSED_PARAMETER") snapshot: OnboardingSnapshotFfi, step: OnboardingStepStateFfi) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OnboardingScreens.StatusIcon(step.status, currentComposer, 0)
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(stringResource(stepName(step.step)))
                Text(stringResource(statusText(step.status)), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    private fun stepName(step: OnboardingStepFfi): Int = when (step) {
        OnboardingStepFfi.PROFILE -> R.string.setup_step_profile
        OnboardingStepFfi.FOLLOWS -> R.string.setup_step_follows
        OnboardingStepFfi.RELAYS -> R.string.setup_step_relays
        OnboardingStepFfi.INBOX_RELAYS -> R.string.setup_step_inbox_relays
        OnboardingStepFfi.SINGLE_DEVICE -> R.string.setup_step_single_device
        OnboardingStepFfi.KEY_PACKAGE -> R.string.setup_step_key_package
    }

    private fun statusText(status: OnboardingStatusFfi): Int = when (status) {
        OnboardingStatusFfi.PENDING -> R.string.setup_status_pending
        OnboardingStatusFfi.CHECKING -> R.string.setup_status_checking
        OnboardingStatusFfi.PASSED -> R.string.setup_status_passed
        OnboardingStatusFfi.NEEDS_INPUT -> R.string.setup_status_needs_input
        OnboardingStatusFfi.RETRYABLE_FAILURE -> R.string.setup_status_retryable_failure
        OnboardingStatusFfi.WAITING_FOR_SIGNER -> R.string.setup_status_waiting_for_signer
        OnboardingStatusFfi.SKIPPED -> R.string.setup_status_skipped
    }
}

@Composable
private fun OnboardingScreenBody(state: AccountSetupState, goToChats: () -> Unit, onDetails: () -> Unit) {
    val ready = state.snapshot?.ready == true
    val openChats by rememberUpdatedState(goToChats)
    // Once the core reports the account ready, onboarding is over: the chats open.
    LaunchedEffect(ready) {
        if (ready) {
            openChats()
        }
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            OnboardingScreens.OnboardingHeader(state, currentComposer, 0)
            if (state.busy || ready) {
                OnboardingViews.showWorkingStatus(0, 0, currentComposer, ready)
            }
            OnboardingViews.showOnboardingActions(state, onDetails, goToChats, currentComposer, 0)
        }
    }
}
