package unnamed;

import java.util.Arrays;
import java.util.List;

/** A run of dashes in a diagram is read as its count in words ("five dashes"). */
public final class DashUtils {
    /** The words for zero to nineteen. */
    public static final List<String> WORDS = Arrays.asList("zero", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen",
            "eighteen", "nineteen");
    private static final List<String> TENS = Arrays.asList("", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety");

    private DashUtils() {
    }

    /** count in words below a hundred ("forty-two"); a larger count stays in digits. */
    public static String spell(int count) {
        if (count < 0 || count >= 100) {
            return Integer.toString(count);
        }
        if (count < 20) {
            return WORDS.get(count);
        }
        String tens = TENS.get(count / 10);
        return count % 10 == 0 ? tens : tens + "-" + WORDS.get(count % 10);
    }
}
