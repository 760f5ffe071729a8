package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaUploadRequestFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The open chat's composer: the first commit's ChatMessageComposables.ChatMessageItem over the chat's controller, in
 * the branch its group's state picks (GroupStatus.computeGroupState: the input bar, else the frozen, invite, notice,
 * disbanded or pending bar in its place). The input
 * bar's field keeps the chat's text state (ResultDispatch; the chat's composer draft in the app state, where a finished
 * dictation puts what it heard, and the message actions' Edit put their text in it) and
 * sends through the item's own send (AccountControllerLambda: SendMessageCoroutine), then tells the host
 * (onSendMessage). Of the item's pane actions, the photo (PermissionRequestAction 0, the photo picker), the file
 * (PermissionRequestAction 1, the document picker) and the voice message (the VoiceRecorder: a tap starts it hands-free once the
 * microphone is allowed, the next stops it; the composer's mic button records while held; AudioUploadCoroutine sends the clip) send what they give as an attachment through the core's uploadMedia; dictation is the input bar's own (the
 * composer settings' dictation session: its button starts it, and finishes it while it runs; its microphone request
 * is asked here). The pane's Emoji entry opens the composer's emoji picker below it. The pane's Attach opens the first
 * commit's attach sheet (DispatchingComposable 1): its Gallery and Document are the pane's photo and file, its Location
 * the location picker (LocationPicker); the options with no source here show dimmed and say "Coming soon"
 * (ViewModelAction 9). The pane's Submit has no source here and does nothing.
 */
object ConversationComposer {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    fun Bar(appState: AccountManager, chat: ChatListItem, controller: ChatController, onSendMessage: (Any?, Any?) -> Unit, onNavigateBack: () -> Unit, presenter: SyncStateController) {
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
        // The chat's saved draft (the core's, through the app state's draft coordinator) comes back once the chat read its
        // first page: the first commit's GroupStateRestorer gives its text (into a field still empty) and the message it
        // answers (found among those read). From then on each change of the text or of the reply schedules the draft's
        // save; the restored text goes into the app state's drafts (keepDraft) as a typed one does, which the chat list's
        // row shows as a draft. Reading chosen: the restorer's two toggles, its draft and its cleared mark have no
        // counterpart in this composer, so they go into states of their own.
        val saved = remember(controller) { mutableStateOf<Pair<String, String?>?>(null) }
        LaunchedEffect(controller) {
            val account = controller.accountKey ?: return@LaunchedEffect
            val drafts = appState.draftSaves
            val loaded = drafts.loadDraft(account, controller.groupIdHex, drafts.currentVersion(account, controller.groupIdHex))
            val draft = ((loaded as? DraftSuccess)?.value as? LoadedDraft)?.draft
            val text = mutableStateOf<Any?>(null)
            val reply = mutableStateOf<Any?>(null)
            GroupStateRestorer(draft?.let { GroupRestoreRequest(RestoredDraft(it), enabled = false) }, controller, text,
                mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), reply, mutableStateOf<Any?>(null), mutableStateOf<Any?>(null)).invoke()
            val restoredText = text.value as TextDraft?
            if (restoredText != null && field.value.text.isEmpty()) {
                field.value = TextFieldValue(restoredText.text, TextRange(restoredText.cursor))
                keepDraft.invoke(DraftSnapshot(field.value, false, System.currentTimeMillis() / 1000L))
            }
            val replyId = (reply.value as? PresentReference)?.messageIdHex
            if (controller.activeMessage() == null) controller.setActiveMessage(controller.messages().firstOrNull { it.appRecord.messageIdHex == replyId }?.appRecord)
            saved.value = field.value.text to controller.activeMessage()?.messageIdHex
        }
        val written = field.value.text to controller.activeMessage()?.messageIdHex
        LaunchedEffect(saved.value, written) {
            if (saved.value != null && saved.value != written) {
                saveDraft(appState, controller, written.first, written.second)
                saved.value = written
            }
        }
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
        // The recorder asks for the microphone as the first commit's PermissionCheckSupplier 0 asks (while no request is
        // out, voiceAsked), at each start: a press on the mic button or the pane's entry; the answer ends the request, so a
        // press after a denial asks again. A grant starts the recording that the pane's entry asked for. Reading chosen.
        val voiceAsked = remember(controller) { mutableStateOf(false) }
        val paneAsked = remember(controller) { mutableStateOf(false) }
        val voicePermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            voiceAsked.value = false
            if (granted && paneAsked.value && recorder.start()) recorder.lock()
            paneAsked.value = false
        }
        recorder.permitted = { PermissionCheckSupplier(context, voicePermission, voiceAsked).invoke() as Boolean }
        // The pane's entry records hands-free: a tap starts a locked recording (the mic button's tap, or this entry's next
        // one, stops and sends it).
        val onVoice: () -> Unit = {
            if (recorder.isRecording()) recorder.stop()
            else {
                paneAsked.value = true
                if (recorder.start()) recorder.lock().also { paneAsked.value = false }
            }
        }
        // Dictation's microphone request (the session waits in PermissionRequired, permissionRequests counting each):
        // the first commit's RecordAudioPermissionCoroutine asks for it once a request, DispatchFunction2 22 takes the answer.
        val dictation = remember(appState) { appState.settings().dictationSession(ThunkAction(appState, 5.toByte())) as SpeechController }
        val dictationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(),
            DispatchFunction2(LocalActivity.current, dictation, 22.toByte()) as (Boolean) -> Unit)
        val dictationAsk = remember(dictationPermission) { LauncherDelegate(LauncherHolder().also { it.launcher = dictationPermission }) }
        val requests = dictation.permissionRequests()
        LaunchedEffect(requests, block = RecordAudioPermissionCoroutine(requests, dictation, dictationAsk, null) as suspend CoroutineScope.() -> Unit)
        // The dictation's dialogs (DictationDialogs.DeliveryStatusDialog): the muted microphone's, and the review of the words
        // it heard for this chat but did not deliver (FinishWithText: the recognizer failed after them, or their send was
        // not made); the review's Copy puts them on the clipboard and ends the review.
        val dictated = dictation.sessionState.value
        DictationDialogs.DeliveryStatusDialog(dictated, dictation, dictated.target?.groupIdHex.equals(controller.groupIdHex, true),
            { dictation.setState(IdleDictation) }, currentComposer, 0)
        // What stands in the composer's place (GroupStatus): a typed draft (its time) shows the composer before the first load.
        val side = GroupStatus.computeGroupState(controller, MuteCache.draftOf(draft.value)?.draftedAtSeconds ?: 0L)
        // The composer's emoji picker, which the pane's Emoji entry opens and Back closes: the first commit's emoji sections
        // (EmojiPickerKt.reactionPicker) under the composer, the recent ones first; a picked emoji goes in at the cursor
        // (ComposerPaneKt.replaceSelection), the sections' backspace removes the character before it.
        val emojiShown = remember(controller) { mutableStateOf(false) }
        // The mention popup's candidates (ComposerReplyContent filters them by the typed '@' query): the group's other
        // members, each with its name and npub; a picked one is written as '@' and the npub, which the field shows as
        // '@' and the name (ComposerBody's LinkAnnotator).
        val memberIds = controller.getKnownMemberIds()
        val candidates = remember(memberIds) {
            controller.getGroupMembers().filter { !it.local }.map { MentionCandidate(appState.displayName(it.memberIdHex), null, appState.toNpub(it.memberIdHex)) }
        }
        BackHandler(emojiShown.value) { emojiShown.value = false }
        val sheetShown = remember(controller) { mutableStateOf(false) }
        val locationShown = remember(controller) { mutableStateOf(false) }
        val text = field.value.text
        val none: () -> Unit = {}
        val noneOf: (Any?) -> Unit = {}
        Column {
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
                }, onVoice, noneOf, { sheetShown.value = true }, onPhoto, { emojiShown.value = true }, onFile, none, noneOf, recorder,
                candidates, true, false, false, expanded, focus, noneOf, none, none, none, none, emptyList<Any?>(), noneOf,
                { bottom: Any?, _: Any? -> IntOffset(0, -(bottom as Int)) }, currentComposer, 0,
            )
            if (sheetShown.value) ModalBottomSheet(onDismissRequest = { sheetShown.value = false }) {
                val pick = { action: () -> Unit -> yx3 { sheetShown.value = false; action() } }
                DispatchingComposable(null, pick { onPhoto.invoke() }, yx3 { ViewModelAction(appState, 9.toByte()).invoke() }, null,
                    pick { onFile.invoke() }, pick { locationShown.value = true }, null, null).m(currentComposer, 0)
            }
            if (locationShown.value) LocationPicker.Content(appState, controller, locationShown, presenter)
            if (emojiShown.value) {
                val recents = EmojiRecentsFactory.rememberEmojiRecents(context, currentComposer)
                Box(Modifier.height(EMOJI_PANE_HEIGHT.dp)) {
                    EmojiPickerKt.reactionPicker(
                        { emoji: Any? -> field.value = ComposerPaneKt.replaceSelection(field.value, emoji as String) },
                        Modifier, QuickReactionMode.USE, emptyList<Any?>(), { emoji: Any? -> recents.onEmojiUsed(emoji as String) },
                        recents.getRecentEmojis(), { field.value = backspace(field.value) }, null, false, null, true, currentComposer, 0, 0x400,
                    )
                }
            }
        }
    }

    /** The picker's height in dp, about a soft keyboard's, whose place it takes (reading chosen: no file gives it). */
    private const val EMOJI_PANE_HEIGHT = 240

    /** The field with the selection, or else the character before the cursor (whole, TextBoundaries), removed. */
    private fun backspace(value: TextFieldValue): TextFieldValue {
        val end = value.selection.max
        val start = if (value.selection.collapsed) TextBoundaries.boundaryStart(maxOf(end - 1, 0), value.text) else value.selection.min
        return TextFieldValue(value.text.removeRange(start, end), TextRange(start))
    }

    /** Schedules the save of the chat's draft, its [text] and the message it answers, in the app state's draft coordinator. */
    private fun saveDraft(appState: AccountManager, controller: ChatController, text: String, replyId: String?) {
        val account = controller.accountKey ?: return
        val key = DraftKey(account, controller.groupIdHex)
        if (replyId == null) appState.controller.replies.remove(key) else appState.controller.replies[key] = replyId
        appState.draftSaves.scheduleSave(key, text, DraftVersion(appState.controller.registry.bump(VersionKey(account, controller.groupIdHex))))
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
