package unnamed;

import java.util.Map;

/**
 * DefaultValueProvider2's variant 11: runtime-saveable's state holder over the saved states by key
 * (SaveableStateHolderImpl, package-private in the library, so the app cannot build the real one).
 * Nothing in the app reads it.
 */
public final class MapHolder {
    public final Map savedStates;

    public MapHolder(Map savedStates) {
        this.savedStates = savedStates;
    }
}
