package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Makes a saver (a {@link Wrapper2}) from its two halves: the save lambda (scope, value) and the
 * restore lambda (TransitionHelper's default ShellNavigationState saver).
 */
public final class WrapperFactory {
    private WrapperFactory() {
    }

    public static Wrapper2 create(Function2 save, Function1 restore) {
        return new Wrapper2(save, restore);
    }
}
