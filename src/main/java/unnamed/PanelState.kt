package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a panel (ChipRowLambda 16) shows its content. */
class PanelState(expanded: Boolean) {
    var expanded by mutableStateOf(expanded)

    /** The press published after the tap timeout (RefreshJob.kt's refreshPanelFirst), kept to be released later. */
    var primaryTarget: StoryListBusinessTarget? = null

    /** The press that refreshPanelSecond published. */
    var secondaryTarget: StoryListBusinessTarget? = null
}
