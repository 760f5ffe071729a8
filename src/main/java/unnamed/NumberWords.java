package unnamed;

import java.util.List;

/**
 * Numbers as English words for reading text aloud (ViewAndErrorMapper's date and time kinds): cardinals
 * ("twenty-one"), ordinals ("twenty-first") and years ("nineteen ninety-nine").
 */
public final class NumberWords {
    private NumberWords() {
    }

    /** The words of zero to nineteen. */
    public static final List<String> words = List.of("zero", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen",
            "eighteen", "nineteen");

    private static final List<String> TENS = List.of("", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy",
            "eighty", "ninety");

    private static final String[][] SCALES = {{"billion", "1000000000"}, {"million", "1000000"}, {"thousand", "1000"}};

    /** 0 -> "zero", 42 -> "forty-two", 1205 -> "one thousand two hundred five", -3 -> "minus three". */
    public static String cardinal(int n) {
        if (n < 0) {
            return "minus " + cardinal(-(long) n);
        }
        return cardinal((long) n);
    }

    private static String cardinal(long n) {
        if (n < 20) {
            return words.get((int) n);
        }
        if (n < 100) {
            String tens = TENS.get((int) (n / 10));
            return n % 10 == 0 ? tens : tens + "-" + words.get((int) (n % 10));
        }
        if (n < 1000) {
            String hundreds = words.get((int) (n / 100)) + " hundred";
            return n % 100 == 0 ? hundreds : hundreds + " " + cardinal(n % 100);
        }
        for (String[] scale : SCALES) {
            long unit = Long.parseLong(scale[1]);
            if (n >= unit) {
                String head = cardinal(n / unit) + " " + scale[0];
                return n % unit == 0 ? head : head + " " + cardinal(n % unit);
            }
        }
        return words.get((int) n);
    }

    /** 1 -> "first", 12 -> "twelfth", 20 -> "twentieth", 23 -> "twenty-third". */
    public static String ordinal(int n) {
        String text = cardinal(n);
        int cut = Math.max(text.lastIndexOf(' '), text.lastIndexOf('-')) + 1;
        String head = text.substring(0, cut);
        String last = text.substring(cut);
        switch (last) {
            case "one": return head + "first";
            case "two": return head + "second";
            case "three": return head + "third";
            case "five": return head + "fifth";
            case "eight": return head + "eighth";
            case "nine": return head + "ninth";
            case "twelve": return head + "twelfth";
            default:
                return last.endsWith("y") ? head + last.substring(0, last.length() - 1) + "ieth" : text + "th";
        }
    }

    /**
     * A year as it is spoken: 1999 -> "nineteen ninety-nine", 2024 -> "twenty twenty-four", 1905 ->
     * "nineteen oh five", 1900 -> "nineteen hundred", 2000 -> "two thousand", 2007 -> "two thousand seven".
     * Years outside 1100-9999 other than these are read as cardinals.
     */
    public static String yearWords(int year) {
        if (year < 1100 || year > 9999 || (year >= 2000 && year < 2010)) {
            return cardinal(year);
        }
        int high = year / 100;
        int low = year % 100;
        if (low == 0) {
            return high % 10 == 0 ? cardinal(year) : cardinal(high) + " hundred";
        }
        return cardinal(high) + " " + (low < 10 ? "oh " + cardinal(low) : cardinal(low));
    }
}
