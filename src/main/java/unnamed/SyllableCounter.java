/*
 * Estimates how many syllables a word has. It counts runs of vowel letters, trims trailing
 * non-letters, then lowers the count for a silent final "ed" or "e". A word with no letters gives
 * 0; any other word gives at least 1.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

public abstract class SyllableCounter {
    /**
     * Holds the same vowel letters as the string used in countSyllables, and serves the look-ahead
     * test for 'y'.
     */
    public static final Set VOWELS = StringHelpers.toCharSet("aeiou\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00ee\u00ef\u00f2\u00f3\u00f4\u00f6\u00f5\u00f9\u00fa\u00fb\u00fc\u0153\u00e6");

    public static int countSyllables(String word) {
        CharSequence sequence;
        int syllableCount = 0;
        boolean prevWasVowel = false;
        int wordLength = 0;
        int i = 0;
        int length = word.length();
        // Each letter adds 1 only when it starts a run of vowels, and a non-letter ends the run,
        // so "re-use" counts e, then u, then e, giving 3 at this stage.
        while (i < length) {
            char c = word.charAt(i);
            if (Character.isLetter(c)) {
                wordLength++;
                char lower = Character.toLowerCase(c);
                boolean isVowel = StringHelpers.containsChar("aeiou\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00ee\u00ef\u00f2\u00f3\u00f4\u00f6\u00f5\u00f9\u00fa\u00fb\u00fc\u0153\u00e6", lower);
                // 'y' counts as a vowel unless a vowel follows it.
                if (!isVowel && lower == 'y') {
                    Character next = StringHelpers.charAtOrNull(i + 1, word);
                    if (!ListUtils.contains((Iterable) VOWELS, next != null ? Character.valueOf(Character.toLowerCase(next.charValue())) : null)) {
                        isVowel = true;
                    }
                }
                if (isVowel && !prevWasVowel) {
                    syllableCount++;
                }
                prevWasVowel = isVowel;
            } else {
                prevWasVowel = false;
            }
            i++;
        }
        if (wordLength == 0) {
            return 0;
        }
        int end = word.length() - 1;
        // The word is cut after its last letter, so "make!" is checked as "make".
        while (true) {
            if (end < 0) {
                sequence = "";
                break;
            }
            int i2 = end - 1;
            if (Character.isLetter(word.charAt(end))) {
                sequence = word.subSequence(0, end + 1);
                break;
            }
            end = i2;
        }
        String lettersLower = sequence.toString().toLowerCase(Locale.ROOT);
        lettersLower.getClass();
        String withoutPlural = StringHelpers.removeSuffix(lettersLower, "s");
        // A silent final "ed" or "e" does not add a syllable.
        adjust: {
            // For example, "jumped" has the runs u and e, so 2, and it ends in "ed" after p,
            // giving 1; "wanted" keeps 2 because t comes before "ed".
            if (syllableCount > 1 && lettersLower.length() > 3 && StringMatching.endsWith(lettersLower, "ed", false)) {
                char beforeEd = lettersLower.charAt(lettersLower.length() - 3);
                if (!StringHelpers.containsChar("td", beforeEd) && !StringHelpers.containsChar("aeiou", beforeEd)) {
                    syllableCount--;
                    break adjust;
                }
            }
            // One trailing s is ignored here, so "hopes" drops from 2 to 1. "boxes" keeps 2
            // because the s was removed and x precedes the e, and "table" keeps 2 because of the
            // l.
            if (syllableCount > 1 && withoutPlural.length() >= 2 && StringMatching.endsWith(withoutPlural, "e", false)) {
                char beforeE = withoutPlural.charAt(withoutPlural.length() - 2);
                if (!StringHelpers.containsChar("aeiou\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00ee\u00ef\u00f2\u00f3\u00f4\u00f6\u00f5\u00f9\u00fa\u00fb\u00fc\u0153\u00e6y", beforeE) && beforeE != 'l' && (withoutPlural.equals(lettersLower) || !StringHelpers.containsChar("sxz", beforeE))) {
                    syllableCount--;
                }
            }
        }
        // A word with letters but no vowel run, such as "pfft", still counts as 1.
        return syllableCount < 1 ? 1 : syllableCount;
    }
}
