package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import dev.ipf.whitenoise.android.R

/**
 * The conversation's banner over its list while the newest messages are caught up (ConversationScreen: shown while
 * its loading state holds; the banner's Dismiss hides it, ActionTask 26, which also counts the hides). Hidden, it
 * takes no room.
 */
object ConversationRecovery {

    /** ConversationScreen's call: the changed mask, the hide action, the composer, the modifier (null: none), whether it shows. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun seededTailRecoveryContent(changed: Int, onHide: Function0<*>, composer: Composer, modifier: Modifier?, visible: Boolean) {
        val content: @Composable () -> Unit = { Banner(onHide, modifier ?: Modifier, visible) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The same under the name its restart (ToggleContentLambda) calls. */
    @JvmStatic
    fun a(changed: Int, onHide: Function0<*>, composer: Composer, modifier: Modifier?, visible: Boolean) =
        seededTailRecoveryContent(changed, onHide, composer, modifier, visible)

    @Composable
    private fun Banner(onHide: Function0<*>, modifier: Modifier, visible: Boolean) {
        if (!visible) return
        Surface(modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.secondaryContainer) {
            Column {
                Row(Modifier.padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(R.string.conversation_tail_recovery), Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSecondaryContainer, style = MaterialTheme.typography.bodyMedium,
                    )
                    TextButton(onClick = { onHide() }) { Text(stringResource(R.string.dismiss)) }
                }
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
        }
    }
}
