package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local whose default DefaultValueProvider2 kind 0 gives: foundation's text selection colours. */
public final class LocalKeyHolder {
    private LocalKeyHolder() {
    }

    public static final ProvidableCompositionLocal local = SelectionLocals.LOCAL;
}
