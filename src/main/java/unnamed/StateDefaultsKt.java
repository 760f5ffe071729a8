/*
 * Holds one shared StateDefaults, created once when the class loads.
 */
package unnamed;

/** The one StateDefaults (SwitchableSuspendLambda 13). */
public final class StateDefaultsKt {
    public static final StateDefaults DEFAULT = new StateDefaults();

    /**
     * Private, so this holder is never instantiated.
     */
    private StateDefaultsKt() {
    }
}
