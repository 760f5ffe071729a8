package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaUploadRequestFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The open chat's composer: the first commit's ChatMessageComposables.ChatMessageItem over the chat's controller, in
 * the branch its group's state picks (the input bar, else the frozen, invite or disbanded bar in its place). The input
 * bar's field keeps the chat's text state (ResultDispatch; the chat's composer draft in the app state, where a finished
 * dictation puts what it heard, and the message actions' Edit put their text in it) and
 * sends through the item's own send (AccountControllerLambda: SendMessageCoroutine), then tells the host
 * (onSendMessage). Of the item's pane actions, the photo (PermissionRequestAction 0, the photo picker), the file
 * (PermissionRequestAction 1, the document picker) and the voice message (the VoiceRecorder: a tap starts it once the microphone is
 * allowed, the next stops it; AudioUploadCoroutine sends the clip) send what they give as an attachment through the core's uploadMedia; dictation is the input bar's own (the
 * composer settings' dictation session: its button starts it, and finishes it while it runs; its microphone request
 * is asked here). The pane's other actions (GIF, sticker, emoji, audio, poll) have no source
 * here and do nothing.
 */
object ConversationComposer {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun Bar(appState: AccountManager, chat: ChatListItem, controller: ChatController, onSendMessage: (Any?, Any?) -> Unit, onNavigateBack: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val composerState = remember(controller) { ResultDispatch(TextFieldValue()) }
        val field = composerState.fieldValue as androidx.compose.runtime.MutableState<TextFieldValue>
        // The chat's composer draft (the app state's drafts, where the dictation writes what it heard) comes into the field.
        val draft = remember(controller) { appState.accountRepository.stateFor(MuteCache.keyFor(controller.accountKey, controller.groupIdHex)) }
        val drafted = MuteCache.draftOf(draft.value)?.textFieldValue
        LaunchedEffect(drafted) {
            if (drafted != null && (drafted.text != field.value.text || drafted.selection != field.value.selection)) field.value = drafted
        }
        // What is typed is the chat's composer draft too (the first commit's GroupIdUpdater kind 1, the draft as it is
        // edited), so that a dictation started over it merges its words into it.
        val keepDraft = remember(controller) { GroupIdUpdater(appState as AccountRepository, controller, controller.groupIdHex) }
        // The message actions' Edit puts the edited message's text into the field.
        val edited = controller.editingMessage()
        LaunchedEffect(edited) {
            if (edited != null) field.value = TextFieldValue(edited.plaintext)
        }
        val paneShown = remember(controller) { BooleanStateHolder() }
        val expanded = remember(controller) { mutableStateOf(false) }
        val focus = remember(controller) { FocusRequester() }
        val photoPicker = rememberLauncherForActivityResult(PickerContract(2)) { uri ->
            if (uri != null) scope.launch { sendPicked(appState, controller, context, uri as Uri) }
        }
        val onPhoto = remember(photoPicker) { PermissionRequestAction(photoPicker, 0.toByte()) }
        val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) scope.launch { sendPicked(appState, controller, context, uri) }
        }
        val onFile = remember(filePicker) { PermissionRequestAction(filePicker, 1.toByte()) }
        val recorder = remember(controller) {
            // The recorder's clip is sent by the first commit's AudioUploadCoroutine through the chat's attachment
            // processing, which holds the recorder.
            lateinit var processor: AttachmentProcessor
            VoiceRecorder(context, { file, durationMs ->
                scope.launch { AudioUploadCoroutine(durationMs, processor, file).invoke() }
            }, { error -> Log.w("ConversationComposer", "Could not record a voice message", error) })
                .also { processor = AttachmentProcessor(appState as AccountRepository, controller, context, it) }
        }
        // The recorder asks for the microphone as the first commit's PermissionCheckSupplier 0 asks (once, while it is not
        // granted); a grant starts the recording that the tap asked for. Reading chosen.
        val voiceAsked = remember(controller) { mutableStateOf(false) }
        val voicePermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) recorder.start()
        }
        val onVoice: () -> Unit = {
            if (recorder.isRecording()) recorder.stop()
            else if (PermissionCheckSupplier(context, voicePermission, voiceAsked).invoke() as Boolean) recorder.start()
        }
        // Dictation's microphone request (the session waits in PermissionRequired, permissionRequests counting each):
        // the first commit's RecordAudioPermissionCoroutine asks for it once a request, DispatchFunction2 22 takes the answer.
        val dictation = remember(appState) { appState.settings().dictationSession(ThunkAction(appState, 5.toByte())) as SpeechController }
        val dictationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(),
            DispatchFunction2(LocalActivity.current, dictation, 22.toByte()) as (Boolean) -> Unit)
        val dictationAsk = remember(dictationPermission) { LauncherDelegate(LauncherHolder().also { it.launcher = dictationPermission }) }
        val requests = dictation.permissionRequests()
        LaunchedEffect(requests, block = RecordAudioPermissionCoroutine(requests, dictation, dictationAsk, null) as suspend CoroutineScope.() -> Unit)
        val group = controller.getGroup()
        val side = when {
            group.disbanded || group.disbanding -> MessageSide.DISBANDED
            group.unrecoverable -> MessageSide.FROZEN
            group.pendingConfirmation -> MessageSide.INVITE
            else -> MessageSide.COMPOSER
        }
        val text = field.value.text
        val none: () -> Unit = {}
        val noneOf: (Any?) -> Unit = {}
        ChatMessageComposables.ChatMessageItem(
            true, controller.isGroupActive(), false, null, null, none, none, none, none, none, none, null, false, none, none, none,
            false, 0, 0, false, none, none, false, side, controller, appState, MessageTextCopy.DEFAULT_TEXTS, onNavigateBack,
            field.value, { value: Any? ->
                field.value = value as TextFieldValue
                keepDraft.invoke(DraftSnapshot(value, false, System.currentTimeMillis() / 1000L))
            }, composerState, paneShown,
            {
                // The sent text leaves the chat's draft with the field (unless another was typed since).
                if (MuteCache.draftOf(draft.value)?.textFieldValue?.text == text) keepDraft.invoke(DraftSnapshot(TextFieldValue(), false, null))
                onSendMessage(chat, text.trim())
            }, onVoice, noneOf, none, onPhoto, none, onFile, none, noneOf, recorder,
            emptyList<Any?>(), true, false, false, expanded, focus, noneOf, none, none, none, none, emptyList<Any?>(), noneOf,
            { bottom: Any?, _: Any? -> IntOffset(0, -(bottom as Int)) }, currentComposer, 0,
        )
    }

    /** A picked file sent as an attachment: its bytes, its type and its name as the provider gives them. */
    private suspend fun sendPicked(appState: AccountManager, controller: ChatController, context: Context, uri: Uri) {
        val resolver = context.contentResolver
        sendAttachment(appState, controller, uri.lastPathSegment ?: "photo", resolver.mimeTypeOf(uri).ifEmpty { "image/jpeg" }) {
            resolver.openInputStream(uri)!!.use { it.readBytes() }
        }
    }

    /**
     * One attachment (its bytes read on the IO pool) uploaded and sent in one message of the account's (the core's
     * uploadMedia with send), then the timeline read; a file that cannot be read or a refusal is logged.
     */
    private suspend fun sendAttachment(appState: AccountManager, controller: ChatController, name: String, type: String, read: () -> ByteArray) {
        val account = controller.accountKey ?: return
        try {
            val attachment = MediaUploadAttachmentRequestFfi(name, type, withContext(Dispatchers.IO) { read() }, null, null)
            val request = MediaUploadRequestFfi(listOf(attachment), null, true, null)
            appState.runInBackground { it.uploadMedia(account, controller.groupIdHex, request) }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.w("ConversationComposer", "Could not send the attachment", e)
            return
        }
        controller.syncTimeline()
    }
}
