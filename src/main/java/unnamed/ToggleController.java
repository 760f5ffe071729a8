package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A switch and whether it is on now: SuspendableSupplier 9 flips it by setting the switch to the opposite of
 * {@code enabled}.
 */
public final class ToggleController {
    public final AtomicBoolean toggle;
    public boolean enabled;

    public ToggleController(AtomicBoolean toggle, boolean enabled) {
        this.toggle = toggle;
        this.enabled = enabled;
    }
}
