package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.OnboardingStepStateFfi

/**
 * The account setup's content (KindedComposableLambda reruns it): the [header] slot over the setup
 * state, then each step of its snapshot as OnboardingComposables lists them; a step's row taps through
 * to [onStep] with that step.
 */
object AccountSetupContent {
    @JvmStatic
    @Composable
    fun render(state: AccountSetupState, onStep: (OnboardingStepStateFfi) -> Any?, header: @Composable (AccountSetupState) -> Unit) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            header(state)
            val snapshot = state.snapshot ?: return@Column
            for (step in snapshot.steps) {
                Box(Modifier.fillMaxWidth().clickable(enabled = !state.busy) { onStep(step) }) {
                    OnboardingComposables.renderStep(snapshot, step)
                }
            }
        }
    }
}
