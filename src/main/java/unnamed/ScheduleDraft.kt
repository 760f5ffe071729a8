package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** The time a schedule dialog is picking (ChipRowLambda 22): hour and minute, set when the dialog is confirmed. */
class ScheduleDraft(hour: Int, minute: Int) {
    var hour by mutableIntStateOf(hour)
    var minute by mutableIntStateOf(minute)
}
