package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a panel (ChipRowLambda 16) shows its content. */
class PanelState(expanded: Boolean) {
    var expanded by mutableStateOf(expanded)
}
