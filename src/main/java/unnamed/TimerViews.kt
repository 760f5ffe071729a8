package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.concurrent.TimeUnit

/** The timer rows and the schedule dialog (ChipRowLambda 20, 21 and 22). */
object TimerViews {
    /** An AlertDialog to pick the draft's time: confirming writes the picked hour and minute into it, then onConfirm. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun scheduleDialog(draft: ScheduleDraft, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        val picker = rememberTimePickerState(draft.hour, draft.minute)
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton({
                    draft.hour = picker.hour
                    draft.minute = picker.minute
                    onConfirm()
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = { TimePicker(picker) },
        )
    }

    /** The duration (minutes shown) with a switch: turning it off clears it (onChange(null)), on opens the picker (onClick). */
    @JvmStatic
    @Composable
    fun durationRow(duration: Long?, onChange: (Long?) -> Unit, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(duration?.let { "${TimeUnit.MILLISECONDS.toMinutes(it)} min" } ?: "–", Modifier.weight(1f))
            Switch(duration != null, { on -> if (on) onClick() else onChange(null) })
        }
    }

    /** A radio row of the schedule choices: picking it hands the option on (onChange), then onClick. */
    @JvmStatic
    @Composable
    fun scheduleRow(option: ScheduleOption, onChange: (ScheduleOption) -> Unit, onClick: () -> Unit) {
        val pick = { onChange(option); onClick() }
        Row(Modifier.fillMaxWidth().selectable(option.selected, onClick = pick).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(option.selected, pick)
            Text(option.label, Modifier.padding(start = 8.dp))
        }
    }
}
