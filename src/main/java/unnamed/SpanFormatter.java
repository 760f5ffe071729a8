package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Reads code (inline code, code blocks, diagrams read literally, math) aloud: each symbol of ENTRIES
 * is spoken as its word, the longest symbol first, and the text between symbols is spoken as it
 * is. Every span keeps the source range it was read from.
 */
public final class SpanFormatter {
    /** The code symbols and their spoken words, longer symbols first. */
    public static final LinkedHashMap<String, String> ENTRIES = new LinkedHashMap<>();

    static {
        String[] pairs = {
            "->", "arrow", "=>", "fat arrow", "==", "equals equals", "!=", "not equals", "<=", "less or equal",
            ">=", "greater or equal", "&&", "and", "||", "or", "::", "double colon",
            "{", "open brace", "}", "close brace", "(", "open paren", ")", "close paren", "[", "open bracket",
            "]", "close bracket", "<", "less than", ">", "greater than", "=", "equals", ";", "semicolon",
            ":", "colon", ",", "comma", ".", "dot", "_", "underscore", "*", "star", "/", "slash", "\\", "backslash",
            "+", "plus", "-", "dash", "%", "percent", "&", "ampersand", "|", "pipe", "!", "bang", "?", "question mark",
            "#", "hash", "@", "at", "$", "dollar", "^", "caret", "~", "tilde", "\"", "quote", "'", "single quote",
            "`", "backtick",
        };
        for (int i = 0; i < pairs.length; i += 2) {
            ENTRIES.put(pairs[i], pairs[i + 1]);
        }
    }

    private SpanFormatter() {
    }

    /** The code text of the run at leafId as it is spoken; every kind of code reads its symbols. */
    public static AnnotatedText format(String text, String leafId, ContentKind2 kind, SpeechContext context) {
        return speak(text, leafId, ENTRIES);
    }

    /**
     * text spoken with each symbol of words replaced by its word (a Replacement span) and the text
     * between symbols kept (Identity spans), each span with its source range in the run at leafId.
     */
    static AnnotatedText speak(String text, String leafId, Map<String, String> words) {
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder((byte) 1);
        int plainStart = 0;
        int index = 0;
        while (index < text.length()) {
            String symbol = null;
            for (String candidate : words.keySet()) {
                if (text.startsWith(candidate, index)) {
                    symbol = candidate;
                    break;
                }
            }
            if (symbol == null) {
                index++;
                continue;
            }
            if (plainStart < index) {
                builder.appendSpoken(text.substring(plainStart, index), source(plainStart, index, leafId), SpanType.Identity);
            }
            builder.appendSpoken(" " + words.get(symbol) + " ", source(index, index + symbol.length(), leafId), SpanType.Replacement);
            index += symbol.length();
            plainStart = index;
        }
        if (plainStart < text.length()) {
            builder.appendSpoken(text.substring(plainStart), source(plainStart, text.length(), leafId), SpanType.Identity);
        }
        return AnnotatedStringBuilder.build(builder);
    }

    private static List source(int start, int end, String leafId) {
        return CollectionsKt.listOf(new SpeechSourceSpan(start, end, leafId));
    }
}
