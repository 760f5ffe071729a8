package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * R8's merged lambda class; kind 25 is the one a file builds (MarkdownSpeechRenderer.collapseAndTrim): a match of
 * SpeakableText.COLLAPSE_PATTERN as the VersionedMatch it replaces, its range and keepStart at its end (nothing of a
 * whitespace run is kept after the one space).
 */
public final class ChatViewModelShared$realtimeEmoji$1 implements Function1 {
    public final byte kind;

    public ChatViewModelShared$realtimeEmoji$1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 25) {
            throw new IllegalStateException("ChatViewModelShared$realtimeEmoji$1: unknown kind " + kind);
        }
        MatchResult match = (MatchResult) value;
        int end = match.getRange().getLast() + 1;
        return new VersionedMatch(match.getRange().getFirst(), end, end);
    }
}
