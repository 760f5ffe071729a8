package unnamed;

/**
 * A typed date's input format (the date field that StateLambda 5, MultiActionTask 9 and
 * TimeLabelFormatter serve): the pattern the digits are parsed with, whose length also bounds the
 * input, and the same pattern as shown to the user, which the format error names.
 */
public final class Config {
    public final String pattern;
    public final String label;

    public Config(String pattern, String label) {
        this.pattern = pattern;
        this.label = label;
    }
}
