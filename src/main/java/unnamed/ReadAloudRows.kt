/*
 * Ties a conversation's message rows to the read-aloud engine. bindMessageBubble remembers effects
 * keyed on the chat and bound message: the auto-read (BubbleEffect), a mention task, a disposable
 * watch of the chat's newest message that writes the cursor and the seen stamp, and a refresh that
 * restarts whenever that stamp changes. buildMessageList picks a start row and turns up to 100
 * messages into speech items through buildMessageItem. renderMessageRow collects the playback
 * state as a flow and relaunches the follow whenever the playing passage, its state, the chat's
 * reading or the selection stamp changes; rememberChatState supplies the GroupBinder that the
 * follow and canShowMention read.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import dev.ipf.marmotkit.AppMessageRecordFfi
import unnamed.ChatPresenter as SyncStateController
import unnamed.KeyedEffects as ChatSupport

/** The read-aloud rows of a conversation: moved out of TileUtils, where they were merged with unrelated members. */
object ReadAloudRows {
    @Composable
    fun bindMessageBubble(controller: AccountManager, chatController: ChatController,
                          messageId: String,
                          bindingAdapterPosition: Int, holder: String, showDate: Boolean) {
        val effect = remember(showDate, controller, chatController, bindingAdapterPosition, holder) {
            // showDate goes in as the auto-read flag, bindingAdapterPosition as the row count
            // (BubbleEffect adds one) and holder as the key of the first message to read.
            BubbleEffect(
                showDate,
                controller, chatController, bindingAdapterPosition, holder, null,
            )
        }
        ChatSupport.launchEffectWithThreeKeys(chatController, messageId, showDate, effect)
        val mentionEffect = remember(chatController, showDate, controller) {
            SuspendTask3(chatController, showDate, controller, null)
        }
        ChatSupport.launchEffectWithThreeKeys(chatController, messageId, showDate, mentionEffect)

        // The cursor starts at whatever ListUtils.firstOrNull returns from the chat's messages,
        // with time 0 when there is none, and resets when the chat or message changes.
        val firstItemIndex = remember(chatController, messageId) {
            val newest = ListUtils.firstOrNull(chatController.messages())
            mutableStateOf(
                MessageCursor(
                    newest?.id, newest?.timestamp ?: 0L,
                )
            )
        }
        // The seen stamp starts at 0; StateMachineTask raises it on each new message to at least
        // that message's time and always one above its old value, so the refresh below restarts
        // even for messages within the same second.
        val initialized = remember(chatController, messageId) { mutableLongStateOf(0L) }
        val scrollToLatestJobId = remember(chatController, messageId) { mutableLongStateOf(0L) }
        val playbackScope = ContextScopes.of(LocalContext.current)
        val readAloudEngine = remember(playbackScope, chatController, firstItemIndex, initialized) {
            StateMachineTask(
                playbackScope, chatController, firstItemIndex, initialized,
            )
        }
        // Keyed on chat, message and scope: the watch is cancelled on dispose and launched again
        // on any key change.
        ChatSupport.disposableEffectWithThreeKeys(chatController, messageId, playbackScope, readAloudEngine)
        val refreshEffect = remember(
            initialized, scrollToLatestJobId, showDate, controller, chatController, firstItemIndex
        ) {
            GroupSyncCoroutine(
                showDate, controller, chatController, initialized, scrollToLatestJobId, firstItemIndex, null
            )
        }

        // initialized.longValue is a key, so the refresh effect restarts whenever that value
        // changes.
        ChatSupport.launchEffectWithKeys(arrayOf<Any?>(chatController, messageId, initialized.longValue, showDate), refreshEffect)
    }

    @JvmStatic
    suspend fun buildMessageList(
        manager: AccountManager,
        instanceState: ChatController,
        count: Int, topVisibleItemKey: String?
    ): List<FetchResult> {
        // A null active group makes the whole check false, so no auto-read runs for an unfocused
        // chat.
        val autoSelect =
            manager.isAutoReadEnabled() &&
                    instanceState.groupRecord().groupIdHex
                        .let { groupIdHex -> manager.activeGroupIdHex()?.let { manager.matchesGroup(it, groupIdHex) } } ?: false
        // Example: count 3 and a key found at index 7 gives 7; a key not found falls back to
        // defaultStartIndex(3, messages); count 0 or no auto-select gives -1 and an empty list.
        val selectedIndex = if (autoSelect && count > 0) {
            val matchIndex = if (topVisibleItemKey != null) {
                instanceState.messages().indexOfFirst { it.record.messageIdHex == topVisibleItemKey }
            } else {
                -1
            }
            matchIndex.takeIf { it >= 0 } ?: ChatSupport.defaultStartIndex(count, instanceState.messages())
        } else {
            -1
        }
        // From index 7 of 250 messages this takes messages 7 to 106; any for which
        // buildMessageItem returns null (nothing to speak) are skipped, so fewer than 100 can come
        // back.
        val list = selectedIndex.takeIf { it >= 0 }?.let { idx ->
            instanceState.messages().drop(idx).take(100).mapNotNull { buildMessageItem(manager, instanceState, it.record) }
        }
            .orEmpty()
        return list
    }

    @Composable
    fun renderMessageRow(
        controller: AccountManager,
        item: ChatController,
        inMessageSelectionMode: LazyListState,
        ad: SyncStateController,
        selectMessage: GroupBinder,
        showDate: Boolean,
        tile: List<*>,
        value: MessageInteractions,
        playMessageAloud: (Any?) -> Unit,
        pack: () -> Unit,
        autoplayOverrideMessageId: Long
    ) {

        // read-aloud playback state
        val ttsEngineInstance = controller.ttsEngine
        // Remembered per engine so recomposition does not start a new collection; the initial
        // value below is built from the current state so the first frame already has it.
        val ttsStateFlow = remember(ttsEngineInstance) {
            Flows.create(PlaybackStateSource(ttsEngineInstance.playback))
        }
        val ttsEngineState by ttsStateFlow.collectAsState(
            ttsEngineInstance.playback.state.value.let { AppPlaybackState(ThemeUtils2.toPlaybackInfo(it), it is SearchViewModel) }
        )
        // Whether this chat is the one being read; it keys both the autoplay effect and the
        // follow.
        val showEditMessage = controller.isReadingGroup(item.groupRecord().groupIdHex)
        val autoplayEffect = remember(autoplayOverrideMessageId, selectMessage, controller, showEditMessage) {
            AutoplayOverrideEffect(autoplayOverrideMessageId, selectMessage, controller, showEditMessage, null)
        }
        ChatSupport.launchEffectWithTwoKeys(autoplayOverrideMessageId, showEditMessage, autoplayEffect)
        val playingItem = ttsEngineState.value
        val playingMessageId = playingItem?.messageIdHex
        // The playing message's record and its queued flag are launch keys, so the follow runs
        // again when that record appears or its queue status changes.
        val playingRecord: MessageRecordHolder? =
            if (playingMessageId != null) item.messageStates().get(playingMessageId) else null
        val isPlayingQueued = playingMessageId != null && item.queuedMessageIds().contains(playingMessageId)
        val effect = remember(
            controller, selectMessage, showEditMessage, showDate, item, tile, playMessageAloud,
            inMessageSelectionMode, value, ad, pack
        ) {
            // Arguments are positional: showDate becomes active, tile the rows, playMessageAloud
            // the row lookup and pack the anchor.
            MessageRowEffect(
                selectMessage, controller, showEditMessage, showDate, tile, item, playMessageAloud,
                inMessageSelectionMode, value, ad, pack, null
            )
        }
        // The selection stamp's value is read here, so a resume of the follow, which raises the
        // counter, relaunches the effect.
        ChatSupport.launchEffectWithKeys(
            arrayOf<Any?>(
                playingItem, ttsEngineState.playbackState, showEditMessage, selectMessage.selectionStamp.readValue(), showDate, playingRecord, isPlayingQueued
            ), effect
        )
    }

    suspend fun buildMessageItem(
        manager: AccountManager,
        chatController: CacheStore,
        ffi: AppMessageRecordFfi
    ): FetchResult? {
        // The list's holder supplies the timeline snapshot the reply preview is read from; with no
        // holder there is no reply prefix.
        val holder: MessageRecordHolder? = chatController.messageStates().get(ffi.messageIdHex)
        return MessageSpeech.toSpeechItem(
            ffi,
            holder?.snapshot,
            manager.speechNameOf(ffi.sender),
            MentionNameResolver(manager, null),
            manager::mentionSpeechName,
            if (chatController.isPreviewEnabled()) {
                // Only member readers get reply previews; otherwise the reply prefix is empty.
                MediaPreviewLoader(manager, chatController)
            } else {
                null
            },
        )
    }

    /**
     * True when the tag is selected in the binder, this chat is being read, and the engine's
     * current playback info equals the tag.
     */
    fun canShowMention(
        binder: GroupBinder,
        controller: AccountManager,
        chatController: ChatController,
        tag: ConversationTtsFollowTarget
    ) = (binder.selection.isSelected(tag) &&
            controller.isReadingGroup(chatController.groupRecord().groupIdHex) &&
            ThemeUtils2.toPlaybackInfo(controller.ttsEngine.playback.state.value) == tag)

    @Composable
    fun rememberChatState(roomName: String): GroupBinder {
        // The selection survives recreation through Saver and starts fresh when roomName changes.
        // stateSaver is a raw Saver in Java: its save and restore functions take and give a SelectionTracker.
        @Suppress("UNCHECKED_CAST")
        val tracker = rememberSaveable(roomName, saver = SelectionTracker.stateSaver as Saver<SelectionTracker, Any>) {
            SelectionTracker()
        }
        // A new binder is built only when the tracker instance changes, so it persists across
        // recompositions.
        return remember(tracker) {
            GroupBinder(tracker)
        }
    }
}

/** The follow's stamp that the row effect is keyed on: the binder's counter, which each resume of the follow raises (ActionRefAdapter 3). */
private val GroupBinder.selectionStamp: androidx.compose.runtime.MutableLongState get() = counter

/** The stamp's value now. */
private fun androidx.compose.runtime.MutableLongState.readValue(): Long = longValue
