/*
 * Kotlin property reference whose receiver is a MutableState. Reading it through get or invoke
 * returns the state's current value, and it serves as its own getter.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.PropertyReference;

public final class DelegatedProperty extends kotlin.jvm.internal.PropertyReference0 implements PropertyAccessor
{
    @Override
    public final PropertyGetter getter()
    {
        KClassFactory.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke()
    {
        return get();
    }

    @Override
    public final Object get()
    {
        return ((MutableState) this.receiver).getValue();
    }

    public DelegatedProperty(Object obj, Class cls, String str, String str2, int i)
    {
        super(obj, cls, str, str2, i);
    }
}
