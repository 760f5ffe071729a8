package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

/**
 * The composer's mention spans (ComposerPaneKt.mergeTextEdits): a picked mention stands in the draft
 * as '@' and the member's npub, a word of its own between separators, and an edit that cuts into it
 * removes it whole; a selection end inside it snaps to its edge.
 */
public final class TextEditHelper {
    /** What parts the draft into words: white space. */
    public static final Regex WORD_SEPARATOR = new Regex("\\s+");

    private static final Pattern MENTION = Pattern.compile("@npub1[ac-hj-np-z02-9]{58}");

    private TextEditHelper() {
    }

    /** The mention spans of text, in order: each word that is wholly a mention. */
    public static List<IntRange> findRanges(String text) {
        List<IntRange> spans = new ArrayList<>();
        Matcher separators = WORD_SEPARATOR.toPattern().matcher(text);
        int wordStart = 0;
        while (wordStart <= text.length()) {
            int wordEnd = separators.find(wordStart) ? separators.start() : text.length();
            if (wordEnd > wordStart && MENTION.matcher(text).region(wordStart, wordEnd).matches()) {
                spans.add(new IntRange(wordStart, wordEnd - 1));
            }
            if (wordEnd == text.length()) {
                break;
            }
            wordStart = separators.end();
        }
        return spans;
    }

    /**
     * The mention whose text ends at or covers the character before index (the one a backspace at
     * index removes), or null.
     */
    public static IntRange wordAt(int index, String text) {
        for (IntRange span : findRanges(text)) {
            if (span.getFirst() < index && index <= span.getLast() + 1) {
                return span;
            }
        }
        return null;
    }

    /** index moved out of a mention to its nearer edge; an index outside every span stays. */
    public static int mapIndex(int index, List spans) {
        for (Object item : spans) {
            IntRange span = (IntRange) item;
            int start = span.getFirst();
            int end = span.getLast() + 1;
            if (start < index && index < end) {
                return index - start <= end - index ? start : end;
            }
        }
        return index;
    }
}
