package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import dev.ipf.marmotkit.AppMessageRecordFfi

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableLongStateOf
object TileUtils {
    /**
     * Equals 2^29, the tile count per axis at zoom 29, so x and y each fit in 29 bits.
     */
    const val TILE_RANGE = 1 shl 29

    fun packTileKey(zoom: Int, x: Int, y: Int): Long {
        // Check that zoom, x, y are valid
        if (zoom !in 0..29) {
            throwTileIndexError(zoom, zoom, "Zoom")
        } else {
            // Valid x and y are 0 to 2^zoom - 1, so at zoom 29 they stay below TILE_RANGE.
            val size = 1 shl zoom // 2^zoom, ok since zoom <= 29
            if (x !in 0 until size) {
                throwTileIndexError(zoom, x, "X")
            } else if (y !in 0 until size) {
                throwTileIndexError(zoom, y, "Y")
            }
        }

        // Layout is zoom in bits 58 and up, x in bits 29 to 57, y in bits 0 to 28. Zoom at most 29
        // keeps bit 63 clear, so keys are never negative. For example, zoom 2, x 1, y 3 gives (2
        // shl 58) + (1 shl 29) + 3.
        return (zoom.toLong() shl 58) + (x.toLong() shl 29) + (y.toLong())
    }

    /**
     * Because packed keys are never negative, % TILE_RANGE keeps only the low 29 bits, which
     * strips the zoom field.
     */
    fun getTileX(tileKey: Long): Int = ((tileKey shr 29) % TILE_RANGE).toInt()

    fun getTileY(tileKey: Long): Int = ((tileKey % TILE_RANGE)).toInt()

    /**
     * Returns Nothing, so every check branch above ends by throwing.
     */
    fun throwTileIndexError(zoom: Int, xy: Int, xyString: String): Nothing {
        throw IllegalArgumentException("MapTileIndex: $xyString ($xy) is too big (zoom=$zoom)")
    }

    fun tileKeyToString(key: Long): String {
        val x = getTileX(key)
        val y = getTileY(key)
        // Produces "/zoom/x/y". The key from the packing example gives "/2/1/3".
        return "/" + (key shr 58).toInt() + "/" + x + "/" + y
    }

    @Composable
    fun bindMessageBubble(controller: AccountManager, chatController: ChatController,
                          messageId: String,
                          bindingAdapterPosition: Int, holder: String, showDate: Boolean) {
        val effect = remember(showDate, controller, chatController, bindingAdapterPosition, holder) {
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

        val firstItemIndex = remember(chatController, messageId) {
            val newest = ListUtils.firstOrNull(chatController.messages())
            mutableStateOf(
                MessageCursor(
                    newest?.id, newest?.timestamp ?: 0L,
                )
            )
        }
        val initialized = remember(chatController, messageId) { mutableLongStateOf(0L) }
        val scrollToLatestJobId = remember(chatController, messageId) { mutableLongStateOf(0L) }
        val playbackScope = ContextScopes.of(LocalContext.current)
        val readAloudEngine = remember(playbackScope, chatController, firstItemIndex, initialized) {
            StateMachineTask(
                playbackScope, chatController, firstItemIndex, initialized,
            )
        }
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

    suspend fun buildMessageList(
        manager: AccountManager,
        instanceState: ChatController,
        count: Int, topVisibleItemKey: String?
    ): List<FetchResult> {
        val autoSelect =
            manager.isAutoReadEnabled() &&
                    instanceState.groupRecord().groupIdHex
                        .let { groupIdHex -> manager.activeGroupIdHex()?.let { manager.matchesGroup(it, groupIdHex) } } ?: false
        val selectedIndex = if (autoSelect && count > 0) {
            val matchIndex = if (topVisibleItemKey != null) {
                instanceState.messages().indexOfFirst { it.record.messageIdHex == topVisibleItemKey }
            } else {
                -1
            }
            // Prefers the top visible message and falls back to defaultStartIndex when it is not
            // in the list.
            matchIndex.takeIf { it >= 0 } ?: ChatSupport.defaultStartIndex(count, instanceState.messages())
        } else {
            -1
        }
        // Takes at most 100 messages from the start index. Messages for which buildMessageItem
        // returns null are dropped. The list is empty when auto-read is off, count is 0 or less,
        // or no index is found.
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
        val ttsStateFlow = remember(ttsEngineInstance) {
            Flows.create(PlaybackStateSource(ttsEngineInstance.playback))
        }
        val ttsEngineState by ttsStateFlow.collectAsState(
            ttsEngineInstance.playback.state.value.let { AppPlaybackState(ThemeUtils2.toPlaybackInfo(it), it is SearchViewModel) }
        )
        val showEditMessage = controller.isReadingGroup(item.groupRecord().groupIdHex)
        val autoplayEffect = remember(autoplayOverrideMessageId, selectMessage, controller, showEditMessage) {
            AutoplayOverrideEffect(autoplayOverrideMessageId, selectMessage, controller, showEditMessage, null)
        }
        ChatSupport.launchEffectWithTwoKeys(autoplayOverrideMessageId, showEditMessage, autoplayEffect)
        val playingItem = ttsEngineState.value
        val playingMessageId = playingItem?.messageIdHex
        val playingRecord: MessageRecordHolder? =
            if (playingMessageId != null) item.messageStates().get(playingMessageId) else null
        val isPlayingQueued = playingMessageId != null && item.queuedMessageIds().contains(playingMessageId)
        val effect = remember(
            controller, selectMessage, showEditMessage, showDate, item, tile, playMessageAloud,
            inMessageSelectionMode, value, ad, pack
        ) {
            MessageRowEffect(
                selectMessage, controller, showEditMessage, showDate, tile, item, playMessageAloud,
                inMessageSelectionMode, value, ad, pack, null
            )
        }
        ChatSupport.launchEffectWithKeys(
            arrayOf<Any?>(
                playingItem, ttsEngineState.playbackState, showEditMessage, selectMessage.selectionStamp.readValue(), showDate, playingRecord, isPlayingQueued
            ), effect
        )
    }

    suspend fun buildMessageItem(
        manager: AccountManager,
        chatController: ChatController,
        ffi: AppMessageRecordFfi
    ): FetchResult? {
        val holder: MessageRecordHolder? = chatController.messageStates().get(ffi.messageIdHex)
        return MessageSpeech.toSpeechItem(
            ffi,
            holder?.snapshot,
            manager.speechNameOf(ffi.sender),
            MentionNameResolver(manager, null),
            manager::mentionSpeechName,
            if (chatController.isPreviewEnabled()) {
                MediaPreviewLoader(manager, chatController)
            } else {
                null
            },
        )
    }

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
        val tracker = rememberSaveable(roomName, saver = SelectionTracker.stateSaver) {
            SelectionTracker()
        }
        return remember(tracker) {
            GroupBinder(tracker)
        }
    }

    @JvmStatic
    fun truncateSanitized(s: String): String =
        truncateToCodePoints(160, stripControlChars(s))

    @JvmStatic
    fun stripControlChars(input: String): String {
        val sb = StringBuilder()
        var i = 0
        val n = input.length
        while (i < n) {
            val c = input[i]
            // Drops NUL and every ISO control char except those accepted by isKeptControlChar.
            if (c.code != 0 && (!c.isISOControl() || c.isKeptControlChar())) {
                sb.append(c)
            }
            i++
        }
        return sb.toString().trim()
    }

    @JvmStatic
    fun truncateToCodePoints(maxCodePoints: Int, s: String): String {
        val cpCount = s.codePointCount(0, s.length)
        if (cpCount <= maxCodePoints) return s
        // Offsets count a surrogate pair as one code point, so the cut never splits a pair. The
        // result can be up to 320 chars long.
        val endCharIdx = s.offsetByCodePoints(0, maxCodePoints)
        return s.substring(0, endCharIdx)
    }

    fun String.utf8Length(): Long {
        val s = this
        var i = 0
        val length = length
        require(length >= 0) { "endIndex < beginIndex: $length < 0" }
        require(length <= s.length) { "endIndex > string.length: $length > ${s.length}" }

        // Use a 64-bit integer to represent the size.
        var size = 0L
        while (i < length) {
            val c = s[i]

            when {
                c < '\u0080' -> {
                    size += 1L
                }
                c < '\u0800' -> {
                    size += 2L
                }
                // A valid pair counts 4 bytes and consumes both chars. A lone surrogate counts 1
                // byte and consumes one. For example, "aé€😀" gives 1 + 2 + 3 + 4 = 10.
                c in '\ud800'..'\udfff' -> {
                    // Either a low surrogate that wasn't preceded by a high surrogate, or a high
                    // surrogate that wasn't followed by a low surrogate.
                    val low = if ((i + 1 < length)) get(i + 1) else 0.toChar()
                    if (c > '\udbff' || low !in '\udc00'..'\udfff') {
                        size += 1L
                        i += 1
                        continue
                    }
                    size += 4L
                    i += 2
                    continue
                }
                else -> {
                    size += 3L
                }
            }
            i += 1
        }
        return size
    }
}
