package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One message prepared to be read aloud, as ParagraphWrapper, ProjectionParser and MultiAdapter
 * read it: the message and conversation it comes from, its speakable text with its spans and
 * projection runs, and what is announced before it.
 */
public final class FetchResult {
    public final String messageIdHex;
    public final String conversationTarget;
    public final String sectionId;
    public final String text;
    public final String prefix;
    public final List spans;
    public final Map projectionRuns;
    public final Map headerTexts;
    public final String senderAnnouncement;
    public final long timestampMs;
    /** How the text is spoken (ParagraphWrapper hands it to its SpeechContext as the mode). */
    public final SpeechMode voiceHints;

    public FetchResult(String messageIdHex, String conversationTarget, String sectionId, String text, String prefix, List spans, Map projectionRuns, Map headerTexts, String senderAnnouncement, long timestampMs, SpeechMode voiceHints) {
        this.messageIdHex = messageIdHex;
        this.conversationTarget = conversationTarget;
        this.sectionId = sectionId;
        this.text = text;
        this.prefix = prefix;
        this.spans = spans;
        this.projectionRuns = projectionRuns;
        this.headerTexts = headerTexts;
        this.senderAnnouncement = senderAnnouncement;
        this.timestampMs = timestampMs;
        this.voiceHints = voiceHints;
    }

    /** The unsigned order key TtsController.kt compares against the queue's last entry: the timestamp. */
    public final long getSortKey() {
        return this.timestampMs;
    }

    /** The message's id as TtsController.kt names it. */
    public final String getMessageId() {
        return this.messageIdHex;
    }
}
