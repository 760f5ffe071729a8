package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The list items that ChatBubbleUiKt keeps as BubbleLeftIcon (kind 23) and BubbleRightIcon (kind 24): the side's icon
 * (BubbleSingletonsKt.BubbleSideIcon), left for 23, right for 24.
 */
public final class SingletonContentLambda implements Function3<Object, Composer, Integer, Unit> {
    public final byte kind;

    public SingletonContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            BubbleSingletonsKt.BubbleSideIcon(kind == 23, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
