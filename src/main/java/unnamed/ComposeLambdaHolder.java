package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaHolder implements Function2 {
    public final byte action;
    public final ro1 callbacks;
    public final so9 state;

    @Override
    public final Object invoke(Object composer, Object i) {
        byte b = action;
        Unit unit = Unit.INSTANCE;
        final ro1 resourceResolver = callbacks;
        sz3 currentComposer = (sz3) composer;
        int changed = (Integer) i;


        if (b != 0) {
            if (currentComposer.V(changed & 0x1, (changed & 0x3) != 2)) {
                h79.a(state.j, resourceResolver, currentComposer, 0);
            } else {
                currentComposer.Y();
            }
        } else if (currentComposer.V(changed & 0x1, (changed & 0x3) != 2)) {

            xa7.a(
                    tp0.E(-241536773, new ComposeLambdaHolder(state, resourceResolver, (byte) 1), currentComposer),
                    currentComposer, 0x6);

        } else {
            currentComposer.Y();
        }

        return unit;
    }

    public ComposeLambdaHolder(so9 state, ro1 callbacks, byte b) {
        this.action = b;
        this.state = state;
        this.callbacks = callbacks;
    }
}
