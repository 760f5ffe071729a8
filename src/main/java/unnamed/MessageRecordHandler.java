/*
 * Handles a tap at an Offset on a message. It maps the position through the first Identity in
 * handlers and then, only if taps are allowed, takes one of two paths. When speech for this
 * conversation's group is not active, a tapped text match goes to MessageActions. Otherwise the
 * tapped word is looked up in the reaction state's word index, and speech playback is seeked to
 * that word's position. The result of seekToSentence then decides whether chat state is stopped,
 * resumed or left alone.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.geometry.Offset;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageRecordHandler implements ay3 {
    public final Identity[] handlers;
    public final AccountRepository viewModel;
    public final ay3 onStateChanged;
    public final ChatController conversation;
    public final SpanMatcher reactionState;
    public final MessageCache userState;
    public final OrderedValueStore store;
    public final SenderInfo senderInfo;
    public final AppMessageRecordFfi messageRecord;
    public final AppStateNotifier appState;
    public final boolean locked;
    public final boolean selecting;
    public final boolean scrolling;
    public final boolean tapEnabled;

    public MessageRecordHandler(Identity[] handlers, boolean locked, boolean selecting, boolean scrolling, boolean tapEnabled, OrderedValueStore store, AccountRepository viewModel, ChatController conversation, MessageCache userState, AppMessageRecordFfi messageRecord, SpanMatcher reactionState, SenderInfo senderInfo, AppStateNotifier appState, ay3 onStateChanged) {
        this.handlers = handlers;
        this.locked = locked;
        this.selecting = selecting;
        this.scrolling = scrolling;
        this.tapEnabled = tapEnabled;
        this.store = store;
        this.viewModel = viewModel;
        this.conversation = conversation;
        this.userState = userState;
        this.messageRecord = messageRecord;
        this.reactionState = reactionState;
        this.senderInfo = senderInfo;
        this.appState = appState;
        this.onStateChanged = onStateChanged;
    }

    @Override
    public final Object c(Object position) {
        Offset positionOffset = (Offset) position;
        // handlers[0] is read on every call, so a value stored into the shared array after
        // construction is still seen. If it is null, the tap is ignored.
        Identity identity = this.handlers[0];
        String senderId = null;
        Offset offsetKt;
        if (identity != null) {
            long mapped = identity.map(positionOffset.getPackedValue());
            offsetKt = jq6.box(mapped);
        } else {
            offsetKt = null;
        }
        if (offsetKt != null) {
            long offset = offsetKt.getPackedValue();
            boolean locked = this.locked;
            // Taps act only when none of locked, selecting or scrolling is set and tapEnabled is
            // true.
            if (!locked && !this.selecting && !this.scrolling && this.tapEnabled) {
                List items = this.store.items();
                AccountRepository viewModel = this.viewModel;
                SpeechSession speechSession = viewModel.speechSession;
                // The speech state is read once and used for both the active-state checks and the
                // branch below.
                PlaybackStatus status = (PlaybackStatus) speechSession.stateFlow.state.getValue();
                boolean playing = status instanceof PlayingStatus;
                ChatController conversation = this.conversation;
                MessageCache userState = this.userState;
                AppMessageRecordFfi messageRecord = this.messageRecord;
                // This reads as (speech not playing, preparing or paused) or (the group id does
                // not match the stored value). So the seek branch runs only while speech is in one
                // of those three states for a matching group.
                if (!playing && !(status instanceof PreparingStatus) && !(status instanceof PausedStatus) || !viewModel.matchesStoredValue(conversation.getConversation().getGroupIdHex())) {
                    // A tap that lands on a link in the rendered text does nothing on this path.
                    if (!MarkdownRenderer.hasLinkAt(userState.renderedText, offset)) {
                        // Matches are searched only when the content tokens are not truncated.
                        // Otherwise match is null and the tap has no effect.
                        TextMatch match = !messageRecord.getContentTokens().getTruncated() ? TextUtils2.findMatch(items, offsetKt) : null;
                        if (match != null) {
                            // locked is always false here, since the outer check requires it.
                            MessageActions.onMatchTapped(locked, viewModel, conversation, messageRecord, match, null, null, 224);
                        }
                    }
                } else {
                    // On the speech path, the match is searched whether or not the content is
                    // truncated.
                    TextMatch match = TextUtils2.findMatch(items, offsetKt);
                    Integer wordPosition;
                    if (match != null) {
                        SpanMatcher reactionState = this.reactionState;
                        if (reactionState != null) {
                            boolean linkAt = MarkdownRenderer.hasLinkAt(userState.renderedText, offset);
                            WordIndex wordIndex = reactionState.index;
                            // Any missing step leaves wordPosition null, and then no seek happens:
                            // no match, no reaction state, no word at the tap, or no index entry
                            // for its key.
                            Pair found = MessageAttachmentUtils.findWordAt(reactionState.record, match, linkAt, reactionState.cache);
                            if (found != null) {
                                String word = (String) found.getFirst();
                                String entryKey = wordIndex.keyFor(((Number) found.getSecond()).intValue(), word);
                                Iterator iterator = wordIndex.entries.iterator();
                                Object candidate;
                                // This is a linear scan for the first entry whose key equals
                                // entryKey. candidate ends as null when the iterator runs out.
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!((WordEntry) candidate).key.equals(entryKey));
                                WordEntry entry = (WordEntry) candidate;
                                if (entry != null) {
                                    wordPosition = entry.position;
                                } else {
                                    wordPosition = null;
                                }
                            } else {
                                wordPosition = null;
                            }
                        } else {
                            wordPosition = null;
                        }
                    } else {
                        wordPosition = null;
                    }
                    if (wordPosition != null) {
                        int i = wordPosition;
                        String messageIdHex = messageRecord.getMessageIdHex();
                        SenderInfo senderInfo = this.senderInfo;
                        // The ordinal of the returned value picks the action below. A null
                        // senderInfo passes a null sender id.
                        int ordinal = speechSession.seekToSentence(i, messageIdHex, senderInfo != null ? senderInfo.senderId : null).ordinal();
                        AppStateNotifier appState = this.appState;
                        switch (ordinal) {
                            case 0:
                            case 1: {
                                ChatState3 chatState = viewModel.chatState();
                                // With keepState set, the controller is switched to
                                // PageType.Retained before the chat state is stopped.
                                if (chatState.keepState) {
                                    chatState.controller.setMode(PageType.Retained);
                                }
                                chatState.stop();
                                appState.notifyChanged();
                                Object currentState = speechSession.stateFlow.state.getValue();
                                // The speech state is read again after stopping, so onStateChanged
                                // receives the state as it is now, not the one read at the top.
                                this.onStateChanged.c(currentState);
                                break;
                            }
                            case 2: {
                                ChatState3 chatState = viewModel.chatState();
                                String messageIdHex2 = messageRecord.getMessageIdHex();
                                long recordedAt_s_VKNKU = messageRecord.getRecordedAt_s_VKNKU();
                                if (senderInfo != null) {
                                    senderId = senderInfo.senderId;
                                }
                                // A missing sender is passed as an empty string. App state is
                                // notified only when resumeAt returns true.
                                if (chatState.resumeAt(i, recordedAt_s_VKNKU, messageIdHex2, senderId == null ? "" : senderId)) {
                                    appState.notifyChanged();
                                }
                                break;
                            }
                            case 3:
                            case 4:
                                break;
                            default:
                                // This is the only path that returns null. Every other path ends
                                // at the return below.
                                ErrorReporter2.reportUnexpected();
                                return null;
                        }
                    }
                }
            }
        }
        // Returned for ignored taps as well as for handled ones.
        return tp9.a;
    }
}
