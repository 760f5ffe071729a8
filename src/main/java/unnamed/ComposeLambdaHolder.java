package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaHolder implements oy3 {
    public final byte action;
    public final ComposableLambdaImpl callbacks;
    public final TypographySet state;

    @Override
    public final Object m(Object composer, Object i) {
        byte b = action;
        Unit unit = Unit.INSTANCE;
        final ComposableLambdaImpl resourceResolver = callbacks;
        Composer currentComposer = (Composer) composer;
        int changed = (Integer) i;


        if (b != 0) {
            if (currentComposer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
                h79.a(state.j, resourceResolver, currentComposer, 0);
            } else {
                currentComposer.skipToGroupEnd();
            }
        } else if (currentComposer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {

            xa7.a(
                    tp0.E(-241536773, new ComposeLambdaHolder(state, resourceResolver, (byte) 1), currentComposer),
                    currentComposer, 0x6);

        } else {
            currentComposer.skipToGroupEnd();
        }

        return unit;
    }

    public ComposeLambdaHolder(TypographySet state, ComposableLambdaImpl callbacks, byte b) {
        this.action = b;
        this.state = state;
        this.callbacks = callbacks;
    }
}
