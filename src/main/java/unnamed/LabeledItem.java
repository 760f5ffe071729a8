package unnamed;

/**
 * One labelled choice chip (SearchComposables.showLabeledItem): its picture's key (the fallback key when it has none),
 * its text (the default text when blank) and the title and subtitle its content shows (SwitchedLambda 0: each hidden
 * when null or blank).
 */
public final class LabeledItem {
    public final String key;
    public final String fallback;
    public final String text;
    public final String defaultText;
    public final String title;
    public final String subtitle;

    public LabeledItem(String key, String fallback, String text, String defaultText, String title, String subtitle) {
        this.key = key;
        this.fallback = fallback;
        this.text = text;
        this.defaultText = defaultText;
        this.title = title;
        this.subtitle = subtitle;
    }
}
