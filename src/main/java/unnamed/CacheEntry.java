package unnamed;

import java.util.List;

/**
 * One entry of the read-aloud queue, as ParagraphWrapper builds it from a prepared message: its key
 * (the section id), the prefix spoken before it, its preview (the title the TTS bar shows), its
 * chunks, the message it comes from, the sender it is announced as (consecutive entries with the
 * same group key speak the prefix once), the message time, whether its prefix is skipped, and the
 * prepared section it was wrapped from (null on the plain path).
 */
public final class CacheEntry implements ResolvedMessage {
    public final String sectionId;
    public final String prefix;
    public final String preview;
    public final List chunks;
    public final String messageIdHex;
    public final String senderAnnouncement;
    public final long timestampMs;
    public final boolean skipped;
    public final Section section;

    public CacheEntry(String sectionId, String prefix, String preview, List chunks, String messageIdHex, String senderAnnouncement, long timestampMs, boolean skipped, Section section) {
        this.sectionId = sectionId;
        this.prefix = prefix;
        this.preview = preview;
        this.chunks = chunks;
        this.messageIdHex = messageIdHex;
        this.senderAnnouncement = senderAnnouncement;
        this.timestampMs = timestampMs;
        this.skipped = skipped;
        this.section = section;
    }

    public String getKey() {
        return this.sectionId;
    }

    public String getTitle() {
        return this.preview;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getGroupKey() {
        return this.senderAnnouncement;
    }

    public boolean isSkipped() {
        return this.skipped;
    }

    public List getChunks() {
        return this.chunks;
    }

    /** The unsigned order key of the entry in the queue (TtsController.enqueueSpeech): the message time. */
    public long getSortKey() {
        return this.timestampMs;
    }

    /** The message the entry comes from, under TtsController.kt's name. */
    public String getMessageId() {
        return this.messageIdHex;
    }

    /** Which part of its message the entry is (its section id), null for an entry with no key. */
    public String getRevision() {
        return this.sectionId.length() > 0 ? this.sectionId : null;
    }

    /** The message and section the entry reads. */
    public MessageRef getReference() {
        return new MessageRef(this.messageIdHex, this.sectionId);
    }

    /** The entry's spoken units under TtsController.kt's name (the chunks the session's totals count). */
    public List getSentences() {
        return this.chunks;
    }
}
