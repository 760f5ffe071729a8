package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * wg under the name OnboardingScreen and ListItemContent give it: a Function0 that hands its
 * captured value to a callback (kinds 4 and 9, written in wg).
 */
public final class BoundCallback extends wg {
    public BoundCallback(byte kind, Function1 callback, Object value) {
        super(kind, callback, value);
    }

    public BoundCallback(Function1 callback, Object value, byte kind) {
        super(kind, callback, value);
    }
}
