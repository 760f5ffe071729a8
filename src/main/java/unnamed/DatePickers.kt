package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * A range of days to pick (ScreenContentLambda2 20 is its restart): material3's range picker from [start] to [end];
 * OK hands the picked first and last day to onConfirm (a reading chosen: the restart tells two dates and one
 * result), Cancel and a dismiss run onDismiss. The picker's milliseconds are UTC days, read as DispatchingCallback
 * 13 reads the single date picker's.
 */
object DatePickers {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun showDateRange(start: LocalDate, end: LocalDate, onDismiss: () -> Unit, onConfirm: (Pair<LocalDate, LocalDate>) -> Unit) {
        val state = rememberDateRangePickerState(
            initialSelectedStartDateMillis = start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
            initialSelectedEndDateMillis = end.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
        )
        val day = { millis: Long -> Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate() }
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = {
                        val first = state.selectedStartDateMillis
                        if (first != null) onConfirm(day(first) to day(state.selectedEndDateMillis ?: first))
                    },
                    enabled = state.selectedStartDateMillis != null,
                ) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        ) {
            DateRangePicker(state, Modifier.fillMaxWidth().height(500.dp))
        }
    }
}
