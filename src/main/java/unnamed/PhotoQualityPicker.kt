package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The photo quality choice for the photos about to be sent (ScreenContentLambda2 23 is its restart): the
 * standard and the high quality, each with the size the photo is sent at when it is known, the prepared
 * choice selected; a choice hands its MediaQuality to onSelect, Cancel and a dismiss run onDismiss.
 * options (QualityOptions, a member-less type) is taken as the restart passes it; nothing is read from it.
 */
object PhotoQualityPicker {
    @JvmStatic
    @Composable
    fun showQualityPicker(prepared: PreparedPhotoQuality, options: QualityOptions, onSelect: (MediaQuality) -> Unit, onDismiss: () -> Unit) {
        val choices = listOf(
            Triple(MediaQuality.Standard, R.string.media_quality_standard, prepared.standardDimensions),
            Triple(MediaQuality.High, R.string.media_quality_high, prepared.hdDimensions),
        )
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.media_quality_title)) },
            text = {
                Column {
                    for ((quality, label, dimensions) in choices) {
                        val selected = prepared.selectedQuality == quality
                        Row(
                            modifier = Modifier.fillMaxWidth().selectable(selected = selected) { onSelect(quality) }.padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = selected, onClick = null)
                            Column(Modifier.padding(start = 12.dp)) {
                                Text(stringResource(label))
                                if (dimensions != null) Text(dimensions, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                    Text(stringResource(R.string.media_quality_footer), style = MaterialTheme.typography.bodySmall)
                }
            },
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
