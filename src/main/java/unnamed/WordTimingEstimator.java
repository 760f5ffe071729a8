/*
 * Estimates a start time in milliseconds for each word of a text. segment splits the text on
 * whitespace and turns each token into a SegmentSpan carrying a pre-pause weight and a word
 * weight, passing along whether the text is mostly capitals. estimateWordTimings converts those
 * weights to time by dividing durationMs by the clamped speed, finds word ranges with a locale
 * BreakIterator, and spreads each segment's word time over the words inside it. estimateDuration
 * sums the same weights without converting them.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Regex;

public abstract class WordTimingEstimator {

    // Splits text into runs of non-whitespace characters.
    public static final Regex TOKEN_PATTERN = new Regex("\\S+");

    public static final Map abbreviations = CollectionsUtil2.mapOf(
            // English titles
            new KeyedEntry("mr.", 2),
            new KeyedEntry("mrs.", 2),
            new KeyedEntry("ms.", 1),
            new KeyedEntry("dr.", 2),
            new KeyedEntry("prof.", 3),
            new KeyedEntry("sr.", 2),
            new KeyedEntry("jr.", 2),
            // Abbreviations
            new KeyedEntry("vs.", 2),
            new KeyedEntry("etc.", 4),
            new KeyedEntry("e.g.", 4),
            new KeyedEntry("i.e.", 2));

    public static final Map symbolWeights = CollectionsUtil2.mapOf(
            new KeyedEntry('%', 20),
            new KeyedEntry('$', 20),
            new KeyedEntry('\u20ac', 20),  // €
            new KeyedEntry('\u00a3', 10),  // £
            new KeyedEntry('&', 10),
            new KeyedEntry('@', 10),
            new KeyedEntry('+', 10),
            new KeyedEntry('=', 20)
    );

    public static List estimateWordTimings(String text, Locale locale, float speed, double durationMs) {
        List segments = segment(text);
        // Blank text gives no segments, so no timings are produced and no break iterator is
        // created.
        if (segments.isEmpty()) return EmptyItemList.INSTANCE;

        BreakIterator iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text);
        List wordRanges = new ArrayList<>();
        int wordStart = iterator.first();
        // Consecutive boundaries form half-open pieces; the loop stops when next() returns
        // BreakIterator.DONE, which is -1.
        for (int wordEnd = iterator.next(); wordEnd != -1; wordStart = wordEnd, wordEnd = iterator.next()) {
            int i = wordStart;
            while (i < wordEnd) {
                int cp = text.codePointAt(i);
                // Only pieces with at least one letter or digit become word ranges, so spaces and
                // punctuation get no timing; ranges are stored inclusive, hence wordEnd - 1.
                if (Character.isLetterOrDigit(cp)) {
                    wordRanges.add(new EmptyIntRange(wordStart, wordEnd - 1, 1));
                    break;
                }
                i += Character.charCount(cp);
            }
        }

        // Speed is held between 0.25 and 4.0, so each weight unit lasts between 4 times and a
        // quarter of durationMs; for example, durationMs 50 at speed 2 gives 25 ms per unit.
        float clamped = ComposeMath.clampFloat(speed, 0.25F, 4.0F);
        double unit = durationMs / (double) clamped;
        List timings = new ArrayList<>();
        double currentTimeMs = 0.0;
        int rangeIdx = 0;
        Iterator sentIter = segments.iterator();

        while (sentIter.hasNext()) {
            SegmentSpan segment = (SegmentSpan) sentIter.next();
            // With unit 25, a segment with prePause 2 and wordWeight 4 lasts 150 ms. Words are
            // placed from the segment's start, so the pause time follows the words inside the
            // segment.
            double pauseMs = (double) segment.prePause * unit;
            double wordsMs = (double) segment.wordWeight * unit;
            double segmentEndMs = currentTimeMs + (wordsMs + pauseMs);

            // Skip word ranges that end before this segment starts; progress is kept across segments.
            for (; rangeIdx < wordRanges.size() && ((EmptyIntRange) wordRanges.get(rangeIdx)).last < segment.start; ++rangeIdx) {
            }

            ArrayList inner = new ArrayList();
            // rangeIdx only moves in the skip loop above, so the next segment starts its scan from
            // the same position rather than after the ranges collected here.
            for (int j = rangeIdx; j < wordRanges.size() && ((EmptyIntRange) wordRanges.get(j)).first < segment.end; ++j) {
                inner.add(wordRanges.get(j));
            }

            if (!inner.isEmpty()) {
                // A lone word starts at the segment start with no syllable counting; its end is
                // turned back into an exclusive index with last + 1.
                if (inner.size() == 1) {
                    timings.add(new WordTiming(
                            ((EmptyIntRange) inner.get(0)).first,
                            ((EmptyIntRange) inner.get(0)).last + 1,
                            (long) currentTimeMs));
                } else {
                    ArrayList syllableCounts = new ArrayList<>(CollectionUtils2.capacityFor(inner, 10));
                    for (Object element : inner) {
                        EmptyIntRange r = (EmptyIntRange) element;
                        int syllables = SyllableCounter.countSyllables(
                                text.substring(r.first, r.last + 1));
                        // Counts below one are raised to one, so every word gets a share and
                        // totalSyllables cannot be zero in the division below.
                        syllableCounts.add(syllables < 1 ? 1 : syllables);
                    }

                    int totalSyllables = 0;
                    Iterator it = syllableCounts.iterator();
                    while (it.hasNext()) {
                        Object e = it.next();
                        totalSyllables += ((Number) e).intValue();
                    }

                    // Spread the segment's time over its words in proportion to their syllables.
                    double scatter = currentTimeMs;
                    int idx = 0;
                    Iterator it2 = inner.iterator();
                    while (it2.hasNext()) {
                        Object item = it2.next();
                        // Guards the running index against int overflow before it is used to read
                        // syllableCounts.
                        if (idx < 0) {
                            Flow2.throwOverflow();
                            throw null;
                        }
                        int syl = idx++;
                        EmptyIntRange r = (EmptyIntRange) item;
                        timings.add(new WordTiming(r.first, r.last + 1, (long) scatter));
                        // Example: syllables 1, 2 and 1 with wordsMs 80 give starts at t, t+20 and
                        // t+60.
                        scatter += ((Number) syllableCounts.get(syl)).doubleValue() / (double) totalSyllables * wordsMs;
                    }
                }
            }

            // The next segment begins after this one's full span, pause included, even when no
            // words fell inside it.
            currentTimeMs = segmentEndMs;
        }

        return timings;
    }

    /**
     * Returns the total timing weight of [text], summed over all of its segments.
     */
    public static int estimateDuration(String text) {
        // The result is in weight units, not milliseconds; estimateWordTimings multiplies the same
        // sums by durationMs divided by the clamped speed.
        List segments = segment(text);
        int total = 0;
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            Object elem = it.next();
            total += ((SegmentSpan) elem).prePause + ((SegmentSpan) elem).wordWeight;
        }
        return total;
    }

    public static List segment(String text) {
        if (StringUtils.isBlank(text)) return EmptyItemList.INSTANCE;

        int letters = 0;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (Character.isLetter(c)) ++letters;
        }

        // Text with at least 12 letters, 70% or more of them uppercase, counts as all caps.
        boolean mostlyAllCaps = false;
        if (letters >= 12) {
            int caps = 0;
            for (int i = 0; i < text.length(); ++i) {
                char c = text.charAt(i);
                if (Character.isUpperCase(c)) ++caps;
            }
            // Integer form of caps divided by letters being at least 0.7: 9 capitals among 12
            // letters gives 90 >= 84, so the text counts as all caps.
            if (caps * 10 >= letters * 7) {
                mostlyAllCaps = true;
            }
        }

        // Each whitespace-delimited match becomes one SegmentSpan through StringFlagLambda, which
        // receives the full text and the all-caps flag, so segments follow the order of the
        // tokens.
        return SequenceUtils.toList(new TransformingSequence(
                TOKEN_PATTERN.findAll(text, 0),
                new StringFlagLambda(text, mostlyAllCaps, (byte) 8)));
    }
}
