package unnamed;

/** The empty modifier under the licence screens' navigation icon's name (LicenseNavIconContent): EmptyUiModifier. */
public final class ModifierBase extends EmptyUiModifier {
    public static final ModifierBase INSTANCE = new ModifierBase();

    private ModifierBase() {
    }
}
