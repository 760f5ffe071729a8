package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import java.util.Locale

// The read-aloud settings page's pieces (MediaMixUi.VoiceDetailScreen and the sheets it opens), in the page's own
// rows: the settings rows of SettingsScreensKt and SettingsScreenLambda, and MediaMixUi's voice line and media-mix card.

/**
 * The page's content (VoiceSettingsBody): the first commit's read-aloud settings list, ChatScreenContent's variant 1
 * (ConversationContentBuilder's rows: rate, engine, voice, the auto-read and media-mix switches, and the volume while the
 * mix is on), under a line when the engine's voices could not be read. Its rows raise the page's flags: the rate's
 * menu, the engine's sheet, the voice's choice (its details where it cannot be changed) and the volume's choice, whose
 * levels go through the first commit's SwitchTask 5 (it sets the level and closes the choice).
 */
@Composable
fun voiceSettings(body: VoiceSettingsBody, padding: PaddingValues) {
    val accounts = body.model.accounts
    val autoRead = accounts.sender.counterState.collectAsState()
    val mixSettings = body.mixState
    val mix = remember(mixSettings) { derivedStateOf { (mixSettings.value as TtsMixSettings).let { EnabledState(it.enabled, it.volume) } } }
    val volumeShown = remember { mutableStateOf<Any?>(false) }
    Column(Modifier.fillMaxSize().padding(padding)) {
        if (body.showVoiceError) {
            Text(
                stringResource(R.string.tts_settings_voice_error),
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Keyed on whether the voice can be changed: the content remembers its rows with the voice row's flag (the choice,
        // else the details), which it does not compare, and the voices are read after the page is first drawn.
        key(body.canChangeVoice) {
            ChatScreenContent(
                body.showSpeedMenu, body.showEngineDialog, if (body.canChangeVoice) body.showVoiceDialog else body.showVoiceInfoDialog,
                volumeShown, body.speed, autoRead, mix, body.catalog.value as LanguageState, accounts, body.model.selectedEngine(),
                body.locale, true,
            ).invoke(null, currentComposer, 0)
        }
    }
    if (volumeShown.value == true) {
        val levels = listOf(
            TtsVolume.LOW to R.string.tts_media_mix_volume_low,
            TtsVolume.MEDIUM to R.string.tts_media_mix_volume_medium,
            TtsVolume.HIGH to R.string.tts_media_mix_volume_high,
        )
        AlertDialog(
            onDismissRequest = { volumeShown.value = false },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { volumeShown.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.tts_media_mix_volume)) },
            text = {
                Column {
                    for ((level, label) in levels) {
                        // The choice sets the level and closes the dialog (SwitchTask 5's third value, the dialog's flag).
                        val pick = SwitchTask(accounts, level, volumeShown, 5.toByte())
                        SettingsScreensKt.SettingsSection(stringResource(label), mix.value.volume == level, pick, currentComposer, 0)
                    }
                }
            },
        )
    }
}

/** The voice's details (DialogBodyLambda 11): its line, or how far the engine's voices are read when none is known. */
@Composable
fun voiceInfo(entry: VoiceEntry?, status: VoiceStatus, locale: Locale, shown: MutableState<Any?>) {
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        if (entry != null) {
            MediaMixUi.VoiceStatusLine(VoiceInfo(entry.label, entry.languageTag, entry.failure), locale, true, { shown.value = false }, currentComposer, 0)
        } else {
            val text = if (status == VoiceStatus.Loading) R.string.tts_settings_voice_loading else R.string.tts_settings_voice_error
            Text(stringResource(text), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/**
 * The voice sheet (VoiceChoiceBody): one line per voice, the one in use checked. Picking another closes the sheet
 * and asks for the confirmation of the change ([pendingVoice], [showConfirm]).
 */
@Composable
fun voiceChoices(
    group: VoiceGroup,
    selectedId: String?,
    model: TtsSettingsModel,
    shown: MutableState<Any?>,
    pendingVoice: MutableState<Any?>,
    showConfirm: MutableState<Any?>,
) {
    val locale = LocalConfiguration.current.locales[0]
    val entries = group.voices.mapNotNull { option -> model.voiceLookup.find(option.id) }
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp).verticalScroll(rememberScrollState())) {
        entries.forEach { entry ->
            val id = entry.key.voiceName
            key(id) {
                val pick = {
                    shown.value = false
                    if (id != selectedId) {
                        pendingVoice.value = id
                        showConfirm.value = true
                    }
                }
                MediaMixUi.VoiceStatusLine(VoiceInfo(entry.label, entry.languageTag, entry.failure), locale, id == selectedId, pick, currentComposer, 0)
            }
        }
    }
}

/** The engine sheet (EngineChoiceBody): one row per installed engine; picking one selects it and closes the sheet. */
@Composable
fun engineChoices(model: TtsSettingsModel, catalog: State<Any?>, shown: MutableState<Any?>) {
    val engines = (catalog.value as SettingsScreenLambdaState).engines
    val selected = model.selectedEngine()
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        engines.forEach { engine ->
            key(engine.id) {
                val pick = {
                    model.selectEngine(engine.id)
                    shown.value = false
                }
                SettingsScreensKt.SettingsSection(engine.label, engine.id == selected, pick, currentComposer, 0)
            }
        }
    }
}

/** The read-aloud settings page's custom speed: the read-aloud rate slider; OK hands on the rate set. */
object SpeedPicker {
    @JvmStatic
    @Composable
    fun show(initialSpeed: Float, onDismiss: () -> Unit, onSpeedChosen: (Float) -> Unit) {
        var speed by remember { mutableFloatStateOf(initialSpeed) }
        val locale = LocalConfiguration.current.locales[0]
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { onSpeedChosen(speed) }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.tts_settings_rate_title)) },
            text = {
                Column {
                    Text(MediaMixUi.formatSpeed(speed, locale))
                    TtsSeekRow.render(speed, speed) { chosen -> speed = chosen ?: initialSpeed }
                }
            },
        )
    }
}

/** The read-aloud's warning before a voice change takes effect: the engine speaks the text and may send it elsewhere. */
object ConfirmDialog {
    @JvmStatic
    @Composable
    fun show(onConfirm: () -> Unit, onCancel: () -> Unit) {
        AlertDialog(
            onDismissRequest = onCancel,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.tts_warning_proceed)) } },
            dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.tts_warning_title)) },
            text = { Text(stringResource(R.string.tts_warning_message)) },
        )
    }
}
