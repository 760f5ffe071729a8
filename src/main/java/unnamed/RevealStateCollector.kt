/*
 * Reconciles a pending account-switch state with the repository's active account. Each call clears
 * the state, advances it to RevealingTarget one frame later, or leaves it untouched.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as MutableState2

internal class RevealStateCollector(
    private val editor: AccountRepository,
    private val allowAnimated: Boolean,
    private val allowRevealed: Boolean,
    private val reduced: Boolean,
    private val stateHolder: MutableState2<AccountSwitchState?>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val state = stateHolder.value ?: return
        val phase = state.phase
        val mode = state.mode
        val targetPubkey = state.targetPubkey

        // Branches are tested in order, so the allowAnimated and allowRevealed checks win over the
        // mode and phase checks. If the target is active but matches no branch, or the source is
        // active, the state is left as is.
        when {
            editor.activePubkeyHex == targetPubkey && !allowAnimated -> {
                stateHolder.value = null
                return
            }
            editor.activePubkeyHex == targetPubkey && !allowRevealed -> {
                stateHolder.value = null
                return
            }
            editor.activePubkeyHex == targetPubkey && mode == AnimationMode.Animated && phase == SwitchPhase.AwaitingTarget -> {
                // Wait one frame before starting the reveal
                FrameClocks.of(coroutineContext).awaitFrame { }

                // The state is re-read after the frame and advanced only if its id still matches,
                // so a switch that was replaced or cleared during the wait is not overwritten.
                val current = stateHolder.value
                if (current != null && current.id == state.id) {
                    stateHolder.value = AccountSwitchState.withPhase(state, SwitchPhase.RevealingTarget)
                }
            }
            editor.activePubkeyHex == targetPubkey && mode == AnimationMode.Reduced && reduced -> {
                stateHolder.value = null
                return
            }
            editor.activePubkeyHex == targetPubkey && phase == SwitchPhase.RevealComplete && reduced -> {
                stateHolder.value = null
                return
            }
            editor.activePubkeyHex == state.sourcePubkey || editor.activePubkeyHex == targetPubkey -> return
            else -> stateHolder.value = null
        }
    }
}
