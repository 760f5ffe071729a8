/*
 * Immutable value for one piece of text to be spoken: its text, index, sentence index, start and
 * end within sourceText, identifiers, a timeline value, visible spans, an optional sender prefix
 * and a locale. equals and hashCode both cover all twelve fields in the same order, and toString
 * prints them all. copy$default makes an altered copy in which each set mask bit keeps the
 * original value. The short constructor fills the identifiers and extras with empty defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;

public final class TtsChunk {
    public final String text;
    public final String sourceText;
    public final int index;
    public final long timelineAt;
    public final int sourceStart;
    public final int sourceEnd;
    public final int sentenceIndex;
    public final String projectionId;
    public final TtsTextRange senderPrefix;
    public final List visibleSpans;
    public final String messageIdHex;
    public final Locale locale;

    public final int getIndex() {
        return this.index;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final TtsTextRange getSenderPrefix() {
        return this.senderPrefix;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TtsChunk)) {
            return false;
        }
        final TtsChunk ttsChunk = (TtsChunk)o;
        // Object fields are compared null-safely; the ints and the long are compared by value.
        return BoxModifierFactory.equalsNullSafe(this.text, ttsChunk.text) && this.index == ttsChunk.index && this.sentenceIndex == ttsChunk.sentenceIndex && this.sourceStart == ttsChunk.sourceStart && this.sourceEnd == ttsChunk.sourceEnd && BoxModifierFactory.equalsNullSafe(this.sourceText, ttsChunk.sourceText) && BoxModifierFactory.equalsNullSafe(this.messageIdHex, ttsChunk.messageIdHex) && BoxModifierFactory.equalsNullSafe(this.projectionId, ttsChunk.projectionId) && this.timelineAt == ttsChunk.timelineAt && BoxModifierFactory.equalsNullSafe(this.visibleSpans, ttsChunk.visibleSpans) && BoxModifierFactory.equalsNullSafe(this.senderPrefix, ttsChunk.senderPrefix) && BoxModifierFactory.equalsNullSafe(this.locale, ttsChunk.locale);
    }

    public final String getText() {
        return this.text;
    }

    public final int getSentenceIndex() {
        return this.sentenceIndex;
    }

    /** The sentence's index in its message under the name TtsController.kt reads (the start sentence it looks for). */
    public final int getInputIndex() {
        return this.sentenceIndex;
    }

    public final List getVisibleSpans() {
        return this.visibleSpans;
    }

    @Override
    public final int hashCode() {
        // Seeded with text.hashCode() * 31, so a null text throws here even though the constructor
        // does not check it. Each further field is folded in with multiplier 31 through the
        // helpers.
        final int textHash = this.text.hashCode() * 31;
        final int withIndex = Formatter2.c(this.index, textHash, 31);
        final int withSentenceIndex = Formatter2.c(this.sentenceIndex, withIndex, 31);
        final int withSourceStart = Formatter2.c(this.sourceStart, withSentenceIndex, 31);
        final int combined = PathArcHelper.a(ExceptionFactory.a(HashCombiner.e(HashCombiner.e(HashCombiner.e(Formatter2.c(this.sourceEnd, withSourceStart, 31), 31, this.sourceText), 31, this.messageIdHex), 31, this.projectionId), 31, this.timelineAt), 31, this.visibleSpans);
        int hashCode;
        // A missing sender prefix adds 0.
        if (this.senderPrefix == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.senderPrefix.hashCode();
        }
        return (combined + hashCode) * 31 + this.locale.hashCode();
    }

    @Override
    public final String toString() {
        // timelineAt is printed through ColorComparison.c, not as the raw long.
        final String timeline = ColorComparison.c(this.timelineAt);
        final StringBuilder builder = ExceptionFactory.h(this.index, "TtsChunk(text=", this.text, ", index=", ", sentenceIndex=");
        PathArcHelper.m(this.sentenceIndex, this.sourceStart, ", sourceStart=", ", sourceEnd=", builder);
        builder.append(this.sourceEnd);
        builder.append(", sourceText=");
        builder.append(this.sourceText);
        builder.append(", messageIdHex=");
        Formatter2.A(builder, this.messageIdHex, ", projectionId=", this.projectionId, ", timelineAt=");
        builder.append(timeline);
        builder.append(", visibleSpans=");
        builder.append(this.visibleSpans);
        builder.append(", senderPrefix=");
        builder.append(this.senderPrefix);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Mask bits: 0x1 text, 0x2 index, 0x40 messageIdHex, 0x80 projectionId, 0x100 timelineAt,
     * 0x200 visibleSpans and 0x400 senderPrefix. A set bit keeps the chunk's value and a clear bit
     * takes the argument. Sentence index, source range, source text and locale are always carried
     * over. Example: mask 0x7C2 leaves only 0x1 clear, so just the text is replaced.
     */
    public static TtsChunk copy$default(final TtsChunk ttsChunk, final String text, final int index, final String messageIdHex, final String projectionId, final long timelineAt, final ArrayList visibleSpans, final TtsTextRange senderPrefix, final int mask) {
        String newText;
        if ((mask & 0x1) != 0x0) {
            newText = ttsChunk.text;
        }
        else {
            newText = text;
        }
        final int newIndex = (mask & 0x2) != 0x0 ? ttsChunk.index : index;
        final int sentenceIndex = ttsChunk.sentenceIndex;
        final int sourceStart = ttsChunk.sourceStart;
        final int sourceEnd = ttsChunk.sourceEnd;
        final String sourceText = ttsChunk.sourceText;
        String s;
        if ((mask & 0x40) != 0x0) {
            s = ttsChunk.messageIdHex;
        }
        else {
            s = messageIdHex;
        }
        String s2;
        if ((mask & 0x80) != 0x0) {
            s2 = ttsChunk.projectionId;
        }
        else {
            s2 = projectionId;
        }
        final long n = (mask & 0x100) != 0x0 ? ttsChunk.timelineAt : timelineAt;
        List spans;
        if ((mask & 0x200) != 0x0) {
            spans = ttsChunk.visibleSpans;
        }
        else {
            spans = visibleSpans;
        }
        final TtsTextRange prefix = (mask & 0x400) != 0x0 ? ttsChunk.senderPrefix : senderPrefix;
        final Locale locale = ttsChunk.locale;
        // Null checks run on the chosen values, so passing null for a field whose bit is clear
        // throws before construction; senderPrefix may be null.
        ttsChunk.getClass();
        newText.getClass();
        sourceText.getClass();
        s.getClass();
        s2.getClass();
        spans.getClass();
        locale.getClass();
        return new TtsChunk(newText, newIndex, sentenceIndex, sourceStart, sourceEnd, sourceText, s, s2, n, spans, prefix, locale);
    }

    /** copy$default under the name ParagraphWrapper calls. */
    public static TtsChunk copy(TtsChunk ttsChunk, String text, int index, String messageIdHex, String projectionId, long timelineAt, ArrayList visibleSpans, TtsTextRange senderPrefix, int mask) {
        return copy$default(ttsChunk, text, index, messageIdHex, projectionId, timelineAt, visibleSpans, senderPrefix, mask);
    }

    /**
     * The getClass() calls throw NullPointerException when sourceText, messageIdHex, projectionId
     * or locale is null; text, visibleSpans and senderPrefix are not checked here.
     */
    public TtsChunk(final String text, final int index, final int sentenceIndex, final int sourceStart, final int sourceEnd, final String sourceText, final String messageIdHex, final String projectionId, final long timelineAt, final List visibleSpans, final TtsTextRange senderPrefix, final Locale locale) {
        sourceText.getClass();
        messageIdHex.getClass();
        projectionId.getClass();
        locale.getClass();
        this.text = text;
        this.index = index;
        this.sentenceIndex = sentenceIndex;
        this.sourceStart = sourceStart;
        this.sourceEnd = sourceEnd;
        this.sourceText = sourceText;
        this.messageIdHex = messageIdHex;
        this.projectionId = projectionId;
        this.timelineAt = timelineAt;
        this.visibleSpans = visibleSpans;
        this.senderPrefix = senderPrefix;
        this.locale = locale;
    }

    /**
     * Sets messageIdHex and projectionId to "", timelineAt to 0, visibleSpans to EmptyList and
     * senderPrefix to null. Mask bit 0x20 uses text as sourceText and bit 0x800 uses
     * Locale.getDefault(), so mask 0x820 ignores both the sourceText and locale arguments.
     */
    public TtsChunk(final String text, final int index, final int sentenceIndex, final int sourceStart, final int sourceEnd, final String sourceText, final Locale locale, final int mask) {
        this(text, index, sentenceIndex, sourceStart, sourceEnd, (mask & 0x20) != 0x0 ? text : sourceText, "", "", 0L, EmptyList.INSTANCE, null, (mask & 0x800) != 0x0 ? Locale.getDefault() : locale);
    }
}
