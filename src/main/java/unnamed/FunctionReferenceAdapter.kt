package unnamed

import android.util.Log
import androidx.compose.ui.graphics.Canvas
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.OnboardingDraft as AccountProfile

/** Bound member reference, selected by [variant], used where a one-argument function is expected. */
class FunctionReferenceAdapter : FunctionReferenceImpl, (Any?) -> Any? {
    private val variant: Byte

    constructor(
    receiver: Any,
    variant: Byte,
    ) : super(1, receiver, receiver.javaClass, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0) {
        this.variant = variant
    }

    /**
     * The form the Java files build (ThunkAction, ValueEmitter, MentionPanelContent, ...): the referenced
     * method's arity, owner, name and signature (so that two references of one receiver differ), then the kind.
     */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, variant: Byte) :
        super(arity, receiver, owner, name, signature, flags) {
        this.variant = variant
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The casts throw ClassCastException when the receiver or argument has the wrong type for
        // the variant; any variant other than 0 to 28 falls to npubForDisplay.
        return when (variant.toInt()) {
            0 -> (receiver as AppStore).entryFor(p1 as String)
            1 -> (receiver as AppStore).abbreviate(p1 as String)
            2 -> (receiver as AppStore).getCachedLong(p1 as String)
            3 -> confirmedBalanceOf((receiver as AppStore).balances.snapshot()[p1 as String])
            4 -> {
                (receiver as OnboardingSyncController).onEvent(p1 as MessageWrapper)
                Unit
            }

            5 -> {
                val event = p1 as AccountProfile
                val controller = receiver as OnboardingSyncController
                val stateFlow = controller.stateFlow
                val snapshot = stateFlow.value.snapshot
                // Merges only into the same profile while not busy; a pending flag, once set,
                // stays set and is also set when the incoming value differs.
                if (snapshot != null && !stateFlow.value.isBusy && snapshot.id == event.id) {
                    stateFlow.value = stateFlow.value.copy(
                        snapshot = event.copy(
                            hasPendingName = snapshot.hasPendingName || event.name != snapshot.name,
                            hasPendingAbout = snapshot.hasPendingAbout || event.about != snapshot.about,
                        ),
                    )
                }
                Unit
            }

            6, 7 -> (receiver as SessionHelper).paint(p1 as Canvas)
            8 -> {
                val accountKey = p1 as String
                val store = receiver as AppStore
                // Tries the contact name, then the display name, then the abbreviated key.
                store.contactNameFor(store.activeAccount(), accountKey)
                    ?: store.resolveDisplayName(accountKey)
                    ?: store.abbreviate(accountKey)
            }

            9 -> (receiver as AppStore).resolveAccountKey(p1 as String)
            10 -> {
                (receiver as AppStore).presentNostrProfile(p1 as String)
                Unit
            }

            11 -> {
                val dy = p1 as Number
                val calculator = receiver as ScrollOffsetCalculator
                calculator.scrollPosition.value += dy.toFloat()
                Unit
            }

            12 -> (receiver as ChatRepository).chatItemForGroup(p1 as String)
            // GlobalSearchReducer's reducers over the search state (ValueEmitter 4-7). The filter sheet is no field of the
            // search state, so dismissing it leaves the state as it is.
            13, 18 -> p1 as ProfileState
            // Closing the search: not open, no query, not stale; its scope and filters kept.
            14, 17 -> ProfileStateTransforms.transform(p1 as ProfileState)
            15 -> (receiver as AppStore).isMuted(p1 as String)
            16 -> (p1 as ProfileState).let { ProfileState(true, it.b, it.c, it.d, it.e, it.f, it.g, it.h) }
            19 -> ProfileState.copy(p1 as ProfileState, null, false, null, emptyList<Any?>(), emptyList<Any?>(), null, 14)
            // Quoting makes the string match literally inside a regex.
            20 -> Pattern.quote(p1 as String)
            21, 22 -> (receiver as AppStore).removeMediaMemoryCacheEntry(p1 as String)
            23 -> {
                val records = p1 as List<TimelineMessageRecordFfi>
                val chat = receiver as ChatController
                // The timeline is published once per batch, and only if a message changed.
                var changed = false
                for (record in records) {
                    // Only non-empty markdown is applied to an already known message with the same text.
                    val contentTokens = record.contentTokens.takeIf { it.blocks.isNotEmpty() } ?: continue
                    val existing = chat.messagesById[record.messageIdHex] ?: continue
                    if (!isHydratable(existing) || existing.plaintext != record.plaintext) {
                        continue
                    }
                    chat.upsertTimelineMessage(existing.copy(contentTokens = contentTokens))
                    changed = true
                }
                if (changed) {
                    chat.publishTimeline()
                }
                Unit
            }

            // Variants 24 and 26 to 28 run a suspend call on the continuation in p1 and may return
            // the suspension marker instead of a result.
            24 -> suspend { (receiver as ChatController).awaitRenderedTimelineFrame() }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

            25 -> {
                val request = p1 as MediaPlayerRequest
                val messageId = request.messageId
                val controller = receiver as VoicePlaybackController
                val playbackState = controller.state
                val value = playbackState.value
                val player = controller.player
                val resumeGuard = controller.resumeGuard
                var resumed = false
                // Resumes only if the request is still current: its token, message and player all
                // match, nothing is playing and the player is prepared.
                if (resumeGuard.isCurrent(request.token) && !value.isPlaying && value.messageId == messageId &&
                    controller.activeMessageId == messageId && player == request.player && controller.isPrepared()
                ) {
                    // A failed start releases the player and resets the state, so the result is
                    // false.
                    val result = runCatching { player!!.start() }
                    if (result.exceptionOrNull() != null) {
                        Log.w("VoicePlaybackController", "MediaPlayer resume failed")
                        controller.releasePlayer()
                        playbackState.value = VoicePlaybackState()
                    }
                    if (result.isSuccess) {
                        resumeGuard.clear()
                        // If the duration cannot be read, the stored duration is kept.
                        val duration = runCatching { player!!.duration }.getOrDefault(value.durationMs)
                        playbackState.value = value.copy(isPlaying = true, durationMs = duration)
                        controller.startProgressUpdates()
                        resumed = true
                    }
                }
                resumed
            }

            26 -> suspend { (receiver as ChatController).reloadTimeline() }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

            27 -> suspend { (receiver as ChatController).syncTimeline() }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

            28 -> suspend { (receiver as AppStore).publicEventCardRelays() }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

            else -> (receiver as AppStore).npubForDisplay(p1 as String)
        }
    }
}

/*
 * Variant 5: an onboarding session's profile draft coming in (AccountProfile here is the setup editor's
 * OnboardingDraft: id is its account, hasPendingName/hasPendingAbout its edited flags), merged into the
 * setup state that the session keeps in its progress cell (AccountSetupState: snapshot is its editor draft,
 * isBusy its busy flag).
 */

/** The session's setup state cell, seen as its editor draft and busy flag. */
val OnboardingSyncController.stateFlow: EditorCell get() = EditorCell(progress)

class EditorCell(private val cell: MutableStateFlow<Any?>) {
    var value: EditorView
        get() = EditorView(cell.value as AccountSetupState)
        set(view) {
            cell.value = view.state
        }
}

class EditorView(val state: AccountSetupState) {
    val snapshot: AccountProfile? get() = state.editor
    val isBusy: Boolean get() = state.busy

    /** The core's snapshot that the state holds (OnboardingSyncCoroutine 0 compares its revision). */
    val onboardingSnapshot: OnboardingSnapshotFfi? get() = state.snapshot

    /** The same setup state with [snapshot] as its editor draft (0x5f: every other field kept). */
    fun copy(snapshot: AccountProfile?): EditorView =
        EditorView(AccountSetupState.copy(state, null, false, false, false, false, snapshot, false, 0x5f))
}

private val AccountProfile.id: Long get() = accountId
private val AccountProfile.hasPendingName: Boolean get() = nameEdited
private val AccountProfile.hasPendingAbout: Boolean get() = aboutEdited

private fun AccountProfile.copy(hasPendingName: Boolean, hasPendingAbout: Boolean): AccountProfile =
    copy(nameEdited = hasPendingName, aboutEdited = hasPendingAbout)
