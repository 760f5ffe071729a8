package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The composer's surface (ComposerBodyLambda, the body that ComposerReplyContent hands to ComposerSurface): the
 * message field over the chat's text state ([field]; each edit goes into it and on to [onTextChange]), a button that
 * shows or hides the attachment pane ([attachmentPane], whose visibility the pane's fade follows), the dictation
 * button while dictation is offered ([onDictate]), and the send button in the account's colours. While a voice message
 * records, the first commit's recording row ([recording]: RecordingStatus) stands in the field's place. While the
 * composer offers its recorder ([micRecorder]: no text typed, or a recording running), the first commit's hold-to-record
 * button (MicButton, with the lock circle SlideToCancelPanel above it) stands in the send button's place. The field
 * shows each mention ('@' and a member's npub, as the mention popup writes it) as '@' and the member's name
 * ([mentionNames], npub to name), styled as a link (the first commit's LinkAnnotator). With
 * [EnterKeyBehavior.Send] the keyboard's action sends; with NewLine the Enter key starts a new line.
 */
object ComposerBody {
    @JvmStatic
    @Composable
    fun Content(
        field: MutableState<TextFieldValue>,
        onTextChange: ((TextFieldValue) -> Unit)?,
        onSend: () -> Unit,
        attachmentPane: BooleanStateHolder,
        onDictate: (() -> Unit)?,
        enterKeyBehavior: EnterKeyBehavior?,
        colors: AccountActionColors,
        recording: VoiceRecorder?,
        micRecorder: VoiceRecorder?,
        mentionNames: Map<String, String>,
    ) {
        val sends = enterKeyBehavior != EnterKeyBehavior.NewLine
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { attachmentPane.setEnabled(!attachmentPane.isVisible()) }) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.attach_options))
            }
            // RecordingStatus composes through its composer argument, so the compiler sees no composable call in its branch:
            // the key gives the branch its own group, and the row's later children (the mic button, whose press is under
            // way) keep theirs.
            if (recording != null) key(recording) { RecordingStatus(recording, Modifier.weight(1f), currentComposer, 0) }
            else OutlinedTextField(
                value = field.value,
                onValueChange = { value ->
                    field.value = value
                    onTextChange?.invoke(value)
                },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.message)) },
                visualTransformation = LinkAnnotator(MaterialTheme.colorScheme.primary.value.toLong(), mentionNames),
                singleLine = sends,
                keyboardOptions = KeyboardOptions(imeAction = if (sends) ImeAction.Send else ImeAction.Default),
                keyboardActions = KeyboardActions(onSend = { onSend() }),
            )
            if (onDictate != null) {
                IconButton(onClick = onDictate) {
                    Icon(Icons.Filled.Mic, contentDescription = stringResource(R.string.dictation_settings_title))
                }
            }
            if (micRecorder != null) Box(contentAlignment = Alignment.Center) {
                SlideToCancelPanel(micRecorder, Modifier, currentComposer, 0)
                MicButton(micRecorder, currentComposer, 0)
            } else FilledIconButton(
                onClick = onSend,
                enabled = field.value.text.isNotBlank(),
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = Color(colors.container.toULong()),
                    contentColor = Color(colors.content.toULong()),
                ),
            ) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(R.string.send))
            }
        }
    }
}
