package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import dev.ipf.whitenoise.android.R

/**
 * Which of a chat's three panes shows (ChatScreens' showScreen, showDetail and showSettings, ConfiguredEncoder's
 * modes 0, 1 and 2): [dispatch] moves to another.
 */
class EncoderDispatcher {
    var pane by mutableIntStateOf(SCREEN)
        private set

    fun dispatch(pane: Int) {
        this.pane = pane
    }

    companion object {
        const val SCREEN = 0
        const val DETAIL = 1
        const val SETTINGS = 2
    }
}

/** What a chat's panes show: its [title], its [detail] text, and the [choices] of its settings, [selected] the chosen one. */
class EncoderOptions(val title: String, val detail: String, val choices: List<String>) {
    var selected by mutableIntStateOf(0)
}

/** The chat pane while no chat is open: a chat mark in the middle of the space. */
@Composable
fun ChatPlaceholder(modifier: Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(Icons.Outlined.ChatBubbleOutline, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The chat's pane: its title and chosen setting, with the ways to its details and its settings (taken while [enabled]). */
@Composable
fun ChatScreen(dispatcher: EncoderDispatcher, modifier: Modifier, options: EncoderOptions, enabled: Boolean) {
    Column(modifier) {
        Text(options.title, style = MaterialTheme.typography.titleLarge)
        options.choices.getOrNull(options.selected)?.let { Text(it) }
        Row {
            TextButton(onClick = { dispatcher.dispatch(EncoderDispatcher.DETAIL) }, enabled = enabled) {
                Text(stringResource(R.string.details))
            }
            TextButton(onClick = { dispatcher.dispatch(EncoderDispatcher.SETTINGS) }, enabled = enabled) {
                Text(stringResource(R.string.settings))
            }
        }
    }
}

/** The chat's details: back to the chat, its title and its detail text. */
@Composable
fun ChatDetail(dispatcher: EncoderDispatcher, modifier: Modifier, options: EncoderOptions, enabled: Boolean) {
    Column(modifier) {
        TextButton(onClick = { dispatcher.dispatch(EncoderDispatcher.SCREEN) }, enabled = enabled) {
            Text(stringResource(R.string.back))
        }
        Text(options.title, style = MaterialTheme.typography.titleLarge)
        Text(options.detail)
    }
}

/** The chat's settings: back to the chat, then its choices, one of which is chosen (while [enabled]). */
@Composable
fun ChatSettings(dispatcher: EncoderDispatcher, modifier: Modifier, options: EncoderOptions, enabled: Boolean) {
    Column(modifier.selectableGroup()) {
        TextButton(onClick = { dispatcher.dispatch(EncoderDispatcher.SCREEN) }, enabled = enabled) {
            Text(stringResource(R.string.back))
        }
        options.choices.forEachIndexed { index, choice ->
            Row(
                Modifier.fillMaxWidth().selectable(index == options.selected, enabled = enabled, role = Role.RadioButton) {
                    options.selected = index
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = index == options.selected, onClick = null, enabled = enabled)
                Text(choice)
            }
        }
    }
}
