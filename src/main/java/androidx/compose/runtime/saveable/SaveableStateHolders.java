package androidx.compose.runtime.saveable;

import java.util.Map;

/**
 * The app's hand-on to runtime-saveable's SaveableStateHolderImpl, which the library keeps
 * package-private: DefaultValueProvider2's variant 11 (the rememberSaveableStateHolder factory)
 * builds the library's holder over its saved states, so this one class sits in the library's package.
 */
public final class SaveableStateHolders {
    private SaveableStateHolders() {
    }

    public static SaveableStateHolder create(Map<Object, Map<String, java.util.List<Object>>> savedStates) {
        return new SaveableStateHolderImpl(savedStates);
    }
}
