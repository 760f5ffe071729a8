package unnamed;

import android.icu.text.RuleBasedNumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Numbers as English words for reading text aloud (ViewAndErrorMapper's date and time kinds): the
 * platform's ICU spell-out rules for cardinals ("twenty-one"), ordinals ("twenty-first") and years
 * ("nineteen ninety-nine").
 */
public final class NumberWords {
    private NumberWords() {
    }

    /** The words of zero to nineteen. */
    public static final List<String> words = List.of("zero", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen",
            "eighteen", "nineteen");

    private static String spellOut(long n, String ruleSet) {
        return new RuleBasedNumberFormat(Locale.US, RuleBasedNumberFormat.SPELLOUT).format(n, ruleSet);
    }

    /** 0 -> "zero", 42 -> "forty-two", 1205 -> "one thousand two hundred five", -3 -> "minus three". */
    public static String cardinal(int n) {
        return spellOut(n, "%spellout-cardinal");
    }

    /** 1 -> "first", 12 -> "twelfth", 20 -> "twentieth", 23 -> "twenty-third". */
    public static String ordinal(int n) {
        return spellOut(n, "%spellout-ordinal");
    }

    /** A year as it is spoken: 1999 -> "nineteen ninety-nine", 2024 -> "twenty twenty-four". */
    public static String yearWords(int year) {
        return spellOut(year, "%spellout-numbering-year");
    }
}
