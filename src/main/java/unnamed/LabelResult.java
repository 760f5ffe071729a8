package unnamed;

/**
 * A looked-up account label and whether one was found (AppUtils.findSigningAccount: the label, or
 * null, with HasLabel or NoLabel).
 */
public final class LabelResult {
    public final String label;
    public final Object state;

    public LabelResult(String label, Object state) {
        this.label = label;
        this.state = state;
    }
}
