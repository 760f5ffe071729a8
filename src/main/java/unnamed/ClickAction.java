package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A merged no-argument lambda whose kind picks the body. Kind 21 is the default of
 * BackPressedDispatcherLocator's composition local: no back-pressed dispatcher owner (null), as
 * activity-compose's LocalOnBackPressedDispatcherOwner, the one kind the build makes. The other kinds
 * (3, 5, 15, 16, 17, and the click with a target) belong to files still left out: their bodies come
 * with them, as cases beside this one.
 */
public final class ClickAction implements Function0 {
    public final byte kind;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
