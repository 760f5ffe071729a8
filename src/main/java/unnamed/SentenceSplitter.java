package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.EmptyList;

public abstract class SentenceSplitter {
    /**
     * These entries are matched against the lowercased last word of a span, trailing dot included.
     */
    public static final Set abbreviations = CollectionUtils.setOf(new String[]{"dr.", "mr.", "mrs.", "ms.", "prof.", "sr.", "jr."});

    /**
     * Splits text into sentence spans using a locale-aware {@link BreakIterator}.
     * A span whose last word is a known abbreviation is merged with the span after it.
     */
    public static List splitSentences(String text, Locale locale) {
        // Blank input returns before any break iteration.
        if (StringUtils.isBlank(text)) return oc3.X;

        BreakIterator iterator = BreakIterator.getSentenceInstance(locale);
        iterator.setText(text);

        List<SentenceSpan> results = new ArrayList<>();
        // span start is inclusive, span end is exclusive
        int start = iterator.first();
        Integer pendingStart = null;

        for (int end = iterator.next(); end != BreakIterator.DONE; start = end, end = iterator.next()) {
            SentenceSpan expanded = trimRange(start, end, text);
            // Skipping an all-ignorable span leaves pendingStart as it was.
            if (expanded == null) continue;
            int sentenceEnd = expanded.end;
            int sentenceStart = expanded.start;
            String text2 = StringUtils.trimSequence(expanded.text.substring(sentenceStart, sentenceEnd)).toString();

            // Keep only the last word of the sentence
            for (int i = StringUtils.lastIndex(text2); -1 < i; i--) {
                // This scans back to the last ignorable character. If there is none, the whole
                // trimmed text counts as the last word, e.g. "Met Dr." gives "Dr.", which matches
                // "dr.".
                if (ChatEditPolicy.isIgnorable(text2.charAt(i))) {
                    i++;
                    text2 = text2.substring(i);
                    break;
                }
            }

            String lowerCase = text2.toLowerCase(locale);
            boolean isAbbreviation = abbreviations.contains(lowerCase);
            if (isAbbreviation) {
                // keep for next piece
                if (pendingStart == null) {
                    pendingStart = sentenceStart;
                }
                continue;
            }

            int startForMerged;
            if (pendingStart != null) {
                startForMerged = pendingStart;
            } else {
                startForMerged = sentenceStart;
            }
            // A merged span runs from the first abbreviation span's start to this sentence's end.
            // For example, "Dr." followed by "Smith came." becomes "Dr. Smith came.".
            results.add(new SentenceSpan(startForMerged, sentenceEnd, text));
            pendingStart = null;
        }

        // Flush a trailing span that ended in an abbreviation
        if (pendingStart != null) {
            // A trailing abbreviation run is extended to the end of the text, then trimmed.
            SentenceSpan expanded = trimRange(pendingStart.intValue(), text.length(), text);
            if (expanded != null) {
                results.add(expanded);
            }
        }

        return results;
    }

    public static ArrayList splitSentenceTexts(String text, Locale locale) {
        text.getClass();
        locale.getClass();
        Iterable<SentenceSpan> sentenceSpans = splitSentences(text, locale);
        ArrayList<String> sentenceTexts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sentenceSpans, 10));

        for (SentenceSpan span : sentenceSpans) {
            String spanText = span.text.substring(span.start, span.end);
            sentenceTexts.add(spanText);
        }
        return sentenceTexts;
    }

    /**
     * The spans SpeechMessageLoader maps an offset of a text to, whose index it hands to the read-aloud
     * start as the sentence to begin at (TtsController starts at the sentence of that input index): the
     * sentences of {@link #splitSentences}.
     */
    public static List<SentenceSpan> paragraphRanges(String text, Locale locale) {
        return splitSentences(text, locale);
    }

    /** The texts of {@link #paragraphRanges}: {@link #splitSentenceTexts}. */
    public static List<String> paragraphs(String text, Locale locale) {
        return splitSentenceTexts(text, locale);
    }

    public static SentenceSpan trimRange(int start, int end, String text) {
        // Adjust start to first non-delim char
        while (start < end && ChatEditPolicy.isIgnorable(text.charAt(start))) {
            start++;
        }
        // Adjust end to last non-delim char
        while (end > start && ChatEditPolicy.isIgnorable(text.charAt(end - 1))) {
            end--;
        }

        // An all-ignorable range yields null, which callers skip.
        return (start >= end) ? null : new SentenceSpan(start, end, text);
    }

    /**
     * DescriptionUtils' sentence cut: the whitespace-trimmed range from position to end added to cuts,
     * and position moved to end (HttpHeaderUtils.addTrimmedRange under the describer's name).
     */
    public static void addCut(kotlin.jvm.internal.Ref.IntRef position, String text, ArrayList cuts, int end) {
        HttpHeaderUtils.addTrimmedRange(position, text, cuts, end);
    }
}
