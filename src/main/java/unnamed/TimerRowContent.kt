package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The card of DisappearingMessageUi2.TimerHintBanner's dialog: the preset timers (TimerPresets, off first)
 * as selectable rows (DisappearingMessageUi2.SettingsHeader) that set the banner's [timer], a custom row,
 * selected while the timer is no preset ([isCustom]), that opens the custom picker ([pickerVisible]), and
 * Cancel ([onDismiss]) and OK, which hands the chosen seconds to [onSetTimer]. Kind 0 is the only one any
 * file builds.
 */
class TimerRowContent(
    private val onDismiss: Function0<*>,
    private val onSetTimer: Function1<Long, *>,
    private val timer: MutableLongState,
    private val isCustom: Boolean,
    private val pickerVisible: MutableState<Boolean>,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Card() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Card() {
        Surface(Modifier.width(300.dp), RoundedCornerShape(28.dp), MaterialTheme.colorScheme.surface, tonalElevation = 6.dp) {
            Column(Modifier.padding(24.dp, 24.dp, 24.dp, 12.dp)) {
                Text(stringResource(R.string.disappearing_message), style = MaterialTheme.typography.titleLarge)
                // The rows scroll where the window is too short for them all, the buttons below staying in it.
                Column(Modifier.weight(1f, false).padding(vertical = 16.dp).verticalScroll(rememberScrollState())) {
                    for (value in TimerPresets.presetValues) {
                        DisappearingMessageUi2.SettingsHeader(
                            DisappearingMessageUi2.formatDisappearingTimer(value, currentComposer), timer.longValue == value,
                            { timer.longValue = value }, currentComposer, 0,
                        )
                    }
                    DisappearingMessageUi2.SettingsHeader(
                        stringResource(R.string.disappearing_custom), isCustom, { pickerVisible.value = true }, currentComposer, 0,
                    )
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
                    TextButton(onClick = { onSetTimer(timer.longValue) }) { Text(stringResource(R.string.ok)) }
                }
            }
        }
    }
}
