package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/** The configuration a detached node yields (SuspendableSupplier 4): one that states nothing. */
public final class ConfigDefaults {
    public static final SemanticsConfiguration EMPTY = new SemanticsConfiguration();

    private ConfigDefaults() {
    }
}
