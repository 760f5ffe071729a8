package unnamed;

/** The empty modifier under the name that ChatScreenContent 0 starts its column's and row's modifiers from. */
public final class UiModifierRoot extends EmptyUiModifier {
    public static final UiModifierRoot INSTANCE = new UiModifierRoot();

    private UiModifierRoot() {
    }
}
