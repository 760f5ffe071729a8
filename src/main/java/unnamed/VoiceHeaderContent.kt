package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The read-aloud settings' voice list header (ScopedAction's default kind, before one row per voice): the list's
 * title over the voice that a tap on a row would take, the pending voice ([pendingVoice], which a row's tap sets) or
 * else the chosen one ([chosen]'s name); with neither, the engine's own default. The app state ([repository])
 * is the rows' (ListItemContent kind 4); the header reads none of it.
 */
class VoiceHeaderContent(
    private val chosen: TtsVoiceKey?,
    @Suppress("UNUSED_PARAMETER") repository: AccountRepository?,
    private val pendingVoice: MutableState<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val header: @Composable () -> Unit = {
            val voice = pendingVoice.value as String? ?: chosen?.voiceName
            ListItem(
                headlineContent = { Text(stringResource(R.string.tts_settings_voice_title)) },
                supportingContent = { Text(voice ?: stringResource(R.string.tts_settings_rate_system)) },
            )
        }
        (header as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
