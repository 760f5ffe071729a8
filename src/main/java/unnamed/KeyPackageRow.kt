package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AccountKeyPackageFfi
import dev.ipf.whitenoise.android.R
import java.time.Instant

/**
 * One key package's card on the key package page (ScreenContentLambda5's kind 1 row): its shortened id (a tap copies
 * the whole id), when it was published, where it is kept (locally, on a relay, or neither), its event, ref and size,
 * the relays it came from, and a delete button while it can be deleted (KeyPackageDisplay.hasAction).
 */
object KeyPackageRow {
    @JvmStatic
    @Composable
    fun render(keyPackage: AccountKeyPackageFfi, enabled: Boolean, onDelete: () -> Unit) {
        val clipboard = LocalClipboardManager.current
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(
                        TextFormatUtils.abbreviateMiddle(keyPackage.keyPackageId),
                        Modifier.clickable(onClickLabel = stringResource(R.string.copy)) {
                            clipboard.setText(AnnotatedString(keyPackage.keyPackageId))
                        },
                        fontFamily = FontFamily.Monospace,
                    )
                    // 0 is an unknown time, as is one past what Instant holds.
                    val published = keyPackage.publishedAt.takeIf { it != 0uL && it <= Long.MAX_VALUE.toULong() }
                        ?.let { runCatching { Instant.ofEpochSecond(it.toLong()) }.getOrNull() }
                    Text(
                        if (published == null) stringResource(R.string.unknown_publish_time)
                        else stringResource(R.string.published_at, KeyPackageDisplay.dateFormatter.format(published)),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (KeyPackageDisplay.hasAction(keyPackage)) {
                    IconButton(onDelete, enabled = enabled) { Icon(Icons.Filled.Delete, stringResource(R.string.delete)) }
                }
            }
            val kept = listOfNotNull(
                stringResource(R.string.key_package_local).takeIf { keyPackage.local },
                stringResource(R.string.key_package_relay).takeIf { keyPackage.relay },
            ).ifEmpty { listOf(stringResource(R.string.none)) }
            Text(kept.joinToString(" · "), style = MaterialTheme.typography.labelMedium)
            Text(stringResource(R.string.event) + ": " + TextFormatUtils.abbreviateMiddle(keyPackage.eventIdHex))
            Text(stringResource(R.string.ref) + ": " + TextFormatUtils.abbreviateMiddle(keyPackage.keyPackageRefHex))
            Text(stringResource(R.string.size) + ": " + stringResource(R.string.bytes_count, keyPackage.keyPackageBytes.toLong()))
            if (keyPackage.sourceRelays.isNotEmpty()) {
                Text(stringResource(R.string.source_relays), style = MaterialTheme.typography.bodySmall)
                keyPackage.sourceRelays.forEach { Text(it, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
