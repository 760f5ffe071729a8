package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.interaction.PressInteraction

/** Whether a panel (ChipRowLambda 16) shows its content. */
class PanelState(expanded: Boolean) {
    var expanded by mutableStateOf(expanded)

    /** The press published after the tap timeout (RefreshJob.kt's refreshPanelFirst), kept to be released later. */
    var primaryTarget: PressInteraction.Press? = null

    /** The press that refreshPanelSecond published. */
    var secondaryTarget: PressInteraction.Press? = null
}
