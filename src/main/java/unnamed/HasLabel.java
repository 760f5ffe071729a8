package unnamed;

/** LabelResult's state when an account label was found. */
public final class HasLabel {
    public static final HasLabel INSTANCE = new HasLabel();

    private HasLabel() {
    }
}
