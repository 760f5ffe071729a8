package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * WordTimingEstimator.segment's token mapper (kind 8, the one kind the sources build): one match
 * of TOKEN_PATTERN in text to its SegmentSpan. A syllable weighs 10 units, as the symbol table
 * reads ('%' "percent" 20, '&' "and" 10); an abbreviation weighs its spoken syllables from the
 * abbreviation table; an all-caps token of two or more letters is spelled, one syllable a letter,
 * unless the whole text is mostly capitals (the flag); each symbol adds its table weight. The
 * pause before a token follows the previous token's end, closers skipped as ChunkSeamController
 * skips them: a sentence end (not an abbreviation's period) or a line break 20 units, a clause mark
 * 10, else none.
 */
public final class StringFlagLambda implements Function1 {
    public final String text;
    public final boolean flag;
    public final byte kind;

    public StringFlagLambda(String text, boolean flag, byte kind) {
        this.text = text;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        MatchResult match = (MatchResult) o;
        String token = match.getValue();
        int start = match.getRange().getFirst();
        return new SegmentSpan(start, match.getRange().getLast() + 1, pauseBefore(start), wordWeight(token));
    }

    private int wordWeight(String token) {
        Object abbreviation = WordTimingEstimator.abbreviations.get(token.toLowerCase(Locale.ROOT));
        int syllables;
        if (abbreviation != null) {
            syllables = ((Number) abbreviation).intValue();
        } else {
            int letters = 0;
            boolean allCaps = true;
            for (int i = 0; i < token.length(); i++) {
                char c = token.charAt(i);
                if (Character.isLetter(c)) {
                    letters++;
                    if (!Character.isUpperCase(c)) {
                        allCaps = false;
                    }
                }
            }
            syllables = letters >= 2 && allCaps && !this.flag ? letters : SyllableCounter.countSyllables(token);
        }
        int weight = syllables * 10;
        for (int i = 0; i < token.length(); i++) {
            Object symbol = WordTimingEstimator.symbolWeights.get(token.charAt(i));
            if (symbol != null) {
                weight += ((Number) symbol).intValue();
            }
        }
        return weight;
    }

    private int pauseBefore(int start) {
        boolean lineBreak = false;
        for (int i = start - 1; i >= 0; i--) {
            char c = this.text.charAt(i);
            if (c == '\n') {
                lineBreak = true;
            } else if (!CharKit.isWhitespace(c) && !StringHelpers.containsChar(")]}\"'\u201d\u2019", c)) {
                if (lineBreak) {
                    return 20;
                }
                if (StringHelpers.containsChar(".?!\u2026", c)) {
                    // An abbreviation's period ("Dr.") ends no sentence.
                    int tokenStart = i;
                    while (tokenStart > 0 && !CharKit.isWhitespace(this.text.charAt(tokenStart - 1))) {
                        tokenStart--;
                    }
                    String previous = this.text.substring(tokenStart, i + 1).toLowerCase(Locale.ROOT);
                    return WordTimingEstimator.abbreviations.containsKey(previous) ? 0 : 20;
                }
                return StringHelpers.containsChar(",;:", c) ? 10 : 0;
            }
        }
        return 0;
    }
}
