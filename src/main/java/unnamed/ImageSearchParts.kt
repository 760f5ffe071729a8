package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The parts of the group's edit screen (ImageSearchScreen.ImageSearchBody, opened from the group's details): its
 * Save bar, its body and the group image dialog. The Java lambdas that the screen builds (SearchOverlayLambda,
 * SearchResultsLambda, AvatarUrlDialog) compose them.
 */
object ImageSearchParts {
    /**
     * The Save bar: the first commit's save of the group's edited name and description (LaunchOnceAction, which reads
     * the name as an InputValue); it runs only while the screen can edit and something changed, and closes the screen
     * once saved.
     */
    @JvmStatic
    @Composable
    fun SaveBar(
        canEdit: Boolean, hasChanges: Boolean, chat: ChatController, appState: AccountManager,
        name: MutableState<Any?>, description: MutableState<Any?>, onClose: () -> Any?, saving: MutableState<Any?>,
    ) {
        BottomAppBar {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
                Button(
                    onClick = {
                        val edited = mutableStateOf<Any?>(InputValue(name.value as TextFieldValue))
                        LaunchOnceAction(chat, onClose, saving, edited, description, appState as AccountRepository, canEdit && hasChanges).invoke()
                    },
                    enabled = canEdit && hasChanges,
                ) { Text(stringResource(R.string.save)) }
            }
        }
    }

    /**
     * The body: the group's title, its image's view and set or edit actions, the name field with its emoji picker
     * and the description; the fields take input only while [editable].
     */
    @JvmStatic
    @Composable
    fun Body(
        padding: PaddingValues, chat: ChatController, titles: FlowHandler, name: MutableState<Any?>,
        emojiPicker: MutableState<Any?>, description: MutableState<Any?>, preview: MutableState<Any?>,
        urlDialog: MutableState<Any?>, imageActionLabel: String, hasPreview: Boolean, canEdit: Boolean, editable: Boolean,
    ) {
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(chat.resolveTitle(titles), style = MaterialTheme.typography.titleLarge)
            Row {
                TextButton(onClick = { preview.value = true }, enabled = hasPreview) { Text(stringResource(R.string.profile_view_picture)) }
                TextButton(onClick = { urlDialog.value = true }, enabled = canEdit) { Text(imageActionLabel) }
            }
            OutlinedTextField(
                name.value as TextFieldValue, { name.value = it }, Modifier.fillMaxWidth(), enabled = editable, singleLine = true,
                label = { Text(stringResource(R.string.profile_name_label)) },
                trailingIcon = {
                    IconButton(onClick = { emojiPicker.value = true }, enabled = editable) {
                        Icon(Icons.Filled.EmojiEmotions, stringResource(R.string.open_emoji_picker))
                    }
                },
            )
            OutlinedTextField(
                description.value as String? ?: "", { description.value = it }, Modifier.fillMaxWidth(), enabled = editable,
                label = { Text(stringResource(R.string.description)) },
            )
        }
    }

    /**
     * The group image dialog: an image's address set as the group's image ([onSubmit]), a photo picked from the
     * device ([onUpload] with its content address) or an emoji ([onPickEmoji]); nothing is sent while [busy].
     */
    @JvmStatic
    @Composable
    fun UrlDialog(
        currentUrl: String, title: String, groupTitle: String, urlLabel: String, busy: Boolean,
        onSubmit: (String) -> Unit, onUpload: (Uri) -> Unit, onPickEmoji: () -> Unit, onDismiss: () -> Unit,
    ) {
        val url = remember { mutableStateOf(currentUrl) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onUpload(uri) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = {
                Column {
                    Text(groupTitle)
                    OutlinedTextField(url.value, { url.value = it }, singleLine = true, label = { Text(urlLabel) })
                    Row {
                        TextButton(onClick = { picker.launch("image/*") }, enabled = !busy) { Text(stringResource(R.string.group_image_choose_photo)) }
                        TextButton(onClick = onPickEmoji, enabled = !busy) { Text(stringResource(R.string.group_image_choose_emoji)) }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onSubmit(url.value.trim()) }, enabled = !busy && url.value.isNotBlank()) { Text(stringResource(R.string.save)) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/**
 * The dialog host's content (ContentRenderer 4) in a box that keeps its size to the caller's constraints; its
 * coordinates go into [coordinates], where the host's text toolbar reads them.
 */
@Composable
fun ToolbarHost(modifier: Modifier, coordinates: MutableState<Any?>, content: Function3<*, *, *, *>) {
    Box(modifier.onGloballyPositioned { coordinates.value = it }, propagateMinConstraints = true) {
        @Suppress("UNCHECKED_CAST")
        (content as @Composable BoxScope.() -> Unit)()
    }
}

/** The emoji row of the group image: the emoji grid as a sheet, a picked emoji drawn as the image (EmojiPickerSheet). */
object EmojiRecentRow {
    @JvmStatic
    @Composable
    fun show(busy: Boolean, recentEmojis: List<String>, onEmojiUsed: (String) -> Unit, onSelect: (AdminTarget) -> Unit, onDismiss: () -> Unit, modifier: Modifier?) =
        EmojiPickerSheet(busy, recentEmojis, onEmojiUsed, onSelect, onDismiss, modifier)
}

/** The name's emoji picker closed once the screen cannot edit (a save or a load under way, edit rights lost). */
@Suppress("UNUSED_PARAMETER")
class EditableEffect(
    private val editable: Boolean,
    private val emojiPicker: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!editable) emojiPicker.value = false
    }
}

/** The screen's back: its close. */
class OnCloseLambda(private val onClose: () -> Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onClose()
    }
}

/**
 * The group image set from the image dialog: kind 0 an image's address (the group's avatar URL, an https one),
 * kind 1 an emoji drawn as an image (the group image job, ImageSearchScreen.launchImageSearch).
 * Each closes the dialog and the emoji row once set; nothing starts while [uploading] is set.
 */
class AvatarUpdateLambda(
    private val chat: ChatController,
    private val appState: AccountManager,
    private val uploading: MutableState<Any?>,
    private val urlDialog: MutableState<Any?>,
    private val emojiRow: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind.toInt() == 1) {
            val image = value as AdminTarget
            val prepare: suspend () -> PreparedImage = { ImageDecoder2.prepareForUpload(image.bytes, "emoji.png") }
            @Suppress("UNCHECKED_CAST")
            ImageSearchScreen.launchImageSearch(chat, appState, uploading, urlDialog, emojiRow, prepare as Function1<Any?, Any?>)
            return
        }
        // Only an https address with a host is sent (NameFilter.sanitizeUrl); another one leaves the dialog open.
        val url = NameFilter.sanitizeUrl(value as String) ?: return
        if (uploading.value == true || chat.isLoading()) return
        uploading.value = true
        chat.clearDraft(null)
        appState.launchAccountJob {
            try {
                if (chat.updateGroupImage(url)) {
                    urlDialog.value = false
                    emojiRow.value = false
                }
            } finally {
                uploading.value = false
            }
        }
    }
}

/** A photo picked from the device ([Uri]) set as the group image: read, prepared and sent by the group image job. */
class AvatarUploadLambda(
    private val appState: AccountManager,
    private val chat: ChatController,
    private val uploading: MutableState<Any?>,
    private val context: Context,
    private val urlDialog: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val uri = value as Uri
        val prepare: suspend () -> PreparedImage = {
            withContext(Dispatchers.IO) {
                val resolver = context.contentResolver
                val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
                val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) it.getString(0) else null
                }
                ImageDecoder2.prepareForUpload(bytes, name ?: uri.lastPathSegment ?: "image")
            }
        }
        @Suppress("UNCHECKED_CAST")
        ImageSearchScreen.launchImageSearch(chat, appState, uploading, urlDialog, urlDialog, prepare as Function1<Any?, Any?>)
    }
}

/** The emoji row's dismissal: it closes unless an image is being set or the conversation loads. */
class EmojiSelectLambda(private val kind: Byte, private val emojiRow: MutableState<Any?>, private val chat: ChatController, private val uploading: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        if (uploading.value != true && !chat.isLoading()) emojiRow.value = false
    }
}

/** An emoji picked for the name counted as a recent one, while the screen can edit. */
class EmojiUsedLambda(private val editable: Boolean, private val recents: EmojiRecents, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(emoji: Any?) {
        if (editable) recents.onEmojiUsed(emoji as String)
    }
}

/** The dialog host's text toolbar closed as it leaves the composition (ImageSearchScreen.rememberDialogHost). */
class DismissHandler(private val controller: ActionModeController, private val kind: Byte) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            controller.actionMode?.finish()
            controller.actionMode = null
        }
    }
}

/** A picked emoji put into the name at its selection (the name's emoji picker), while the screen can edit. */
fun insertEmoji(name: MutableState<Any?>, emoji: String) {
    val field = name.value as TextFieldValue
    val text = field.text.replaceRange(field.selection.min, field.selection.max, emoji)
    name.value = TextFieldValue(text, TextRange(field.selection.min + emoji.length))
}
