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
