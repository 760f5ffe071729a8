package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Function;

/**
 * Lazy-list item content that renders an error presentation with a retry action. When the Composer
 * says to execute, it remembers a function reference to target.retryLoad, rebuilding it when
 * target changed or nothing is stored yet. It then calls ChatEditPolicy.render with callback and
 * that action; otherwise it skips the group.
 */
public final class RetryLoadFunction implements TriFunction {
    public final byte mode;
    public final ErrorPresentation callback;
    public final ShareState target;
    public RetryLoadFunction(ErrorPresentation callback, ShareState target, byte flag) {
        super();
        this.mode = flag;
        this.callback = callback;
        this.target = target;
    };

    @Override
    public final Object invoke(Object init, Object composer, Object counter) {
        byte var = mode;
        Unit unit = Unit.INSTANCE;
        Object key = ComposerDefaults.EMPTY;
        // Mode 0 takes the first branch and every other byte takes the default branch. Both do the
        // same work and differ only in the tag given to ActionRefAdapter, 24 versus 25.
        switch (var) {
            case 0: {
                LazyItemScope intrinsics = (LazyItemScope) init;
                Composer composer0 = (Composer) composer;
                int bits = (Integer) counter;
                // getClass() throws NullPointerException if the item scope is null.
                intrinsics.getClass();
                // The mask 17 keeps bits 0 and 4, and (bits & 17) != 16 is false only when bit 4
                // is set without bit 0: bits 16 gives false, while 17 or 0 gives true.
                // shouldExecute takes that result and bit 0.
                if (composer0.shouldExecute((bits & 17) != 16, bits & 1)) {
                    ShareState nd3 = this.target;
                    boolean health0 = composer0.changed(nd3);
                    Object result = composer0.rememberedValue();
                    // Rebuilding when target changed keeps the action bound to the current
                    // ShareState. Comparing with ComposerDefaults.EMPTY catches the case where no
                    // value has been remembered yet.
                    if (health0 || result == key) {
                        ActionRefAdapter ref0 = new ActionRefAdapter(0, nd3, ShareState.class, "retryLoad", "retryLoad()V", 0, (byte) 24);
                        composer0.updateRememberedValue(ref0);
                        result = ref0;
                    }
                    Function0 callback = (Function0) (Function) result;
                    ChatEditPolicy.render(this.callback, callback, null, composer0, 8, 4);
                    return unit;
                }

                // When the body does not run, the group is skipped and the remembered action is
                // left as it was.
                composer0.skipToGroupEnd();
                return unit;
            }
            default:
                LazyItemScope intrinsics2 = (LazyItemScope) init;
                Composer composer1 = (Composer) composer;
                int bits1 = (Integer) counter;
                intrinsics2.getClass();
                if (composer1.shouldExecute((bits1 & 17) != 16, bits1 & 1)) {
                    ShareState nd1 = this.target;
                    boolean health1 = composer1.changed(nd1);
                    Object result1 = composer1.rememberedValue();
                    if (health1 || result1 == key) {
                        ActionRefAdapter ref1 = new ActionRefAdapter(0, nd1, ShareState.class, "retryLoad", "retryLoad()V", 0, (byte) 25);
                        composer1.updateRememberedValue(ref1);
                        result1 = ref1;
                    }
                    Function0 callback2 = (Function0) (Function) result1;
                    ChatEditPolicy.render(this.callback, callback2, null, composer1, 8, (int) 4);
                    return unit;
                }

                composer1.skipToGroupEnd();
                return unit;
        }
    }

};
