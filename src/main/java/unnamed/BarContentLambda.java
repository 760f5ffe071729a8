package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposableContentLambda3's navigation icon: a back button running the block ({@link TopBars#backIcon}). The kind
 * (29 at its one caller) picks no other body.
 */
public final class BarContentLambda implements Function2 {
    public final yx3 block;
    public final byte kind;

    public BarContentLambda(yx3 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            TopBars.backIcon(block, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
