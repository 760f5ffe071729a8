/*
 * Wraps a MutableState so that every read and write goes straight to the delegate. The object also
 * serves as a CoroutineScope whose context is the one given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class DelegatedProperty2 implements MutableState, CoroutineScope {
    public final MutableState delegate;
    public final CoroutineContext descriptor;

    public DelegatedProperty2(MutableState delegate, CoroutineContext descriptor) {
        this.delegate = delegate;
        this.descriptor = descriptor;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }

    @Override
    public final Object component1() {
        return getValue();
    }

    @Override
    public final Function1 component2() {
        // The setter returned for destructuring writes through setValue and returns Unit, so
        // component1 and component2 yield the value and its setter.
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.descriptor;
    }
}
