package unnamed;

/** LabelResult's state when no account label was found. */
public final class NoLabel {
    public static final NoLabel INSTANCE = new NoLabel();

    private NoLabel() {
    }
}
