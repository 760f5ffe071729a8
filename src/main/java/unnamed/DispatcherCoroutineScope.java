package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local's default under the name CompositionLocals builds its locals with: the kinds are
 * CompositionLocalDefaults' (3 LocalConfiguration, 4 LocalContext, 5 LocalImageVectorCache,
 * 6 LocalResourceIdCache, 7 LocalView, each "not present" when nobody provides it), and it hands on to them.
 */
public final class DispatcherCoroutineScope implements Function0 {
    public final CompositionLocalDefaults defaults;

    public DispatcherCoroutineScope(byte kind) {
        this.defaults = new CompositionLocalDefaults(kind);
    }

    @Override
    public final Object invoke() {
        return this.defaults.invoke();
    }
}
