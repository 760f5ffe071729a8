/*
 * Holds the content of a Compose lazy list as intervals. The constructor runs the given builder
 * function on the new object, so items are registered while it is being built, and getIntervals
 * then returns them to the lazy layout. addItem adds a single item with an optional key, a content
 * type and composable content; addSection adds a run of n items sharing key and type functions.
 * sendMessage is a static helper that calls addItem and drops the key when bit 0 of its int
 * argument is set.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemListBuilder extends LazyLayoutIntervalContent
{
    public final MutableIntervalList callbacks;
    
    public ItemListBuilder(final Function1 function1) {
        this.callbacks = new MutableIntervalList();
        // Must follow creating callbacks, because the builder calls addItem or addSection, which
        // write into it.
        function1.invoke(this);
    }
    
    public static void sendMessage(final ItemListBuilder itemListBuilder, final String s, final TriFunction triFunction, final int n) {
        String s2;
        // Example: n = 1 drops the key, n = 0 keeps s.
        if ((n & 0x1) != 0x0) {
            s2 = null;
        }
        else {
            s2 = s;
        }
        // The content type is always null on this path.
        itemListBuilder.addItem(s2, null, triFunction);
    }
    
    @Override
    public final IntervalList getIntervals() {
        return this.callbacks;
    }
    
    public final void addItem(final Object o, final String s, final TriFunction triFunction) {
        ValueLambda keyLambda;
        // Without a key the interval gets no key function.
        if (o != null) {
            keyLambda = new ValueLambda(o, (byte)17);
        }
        else {
            keyLambda = null;
        }
        // Created even when s is null.
        final ValueLambda typeLambda = new ValueLambda(s, (byte)17);
        final ContentLambda contentLambda = new ContentLambda(triFunction, (byte)2);
        final ComposableLambdaImpl content = new ComposableLambdaImpl(-857469575, true, contentLambda);
        // One interval covers exactly one item.
        this.callbacks.addInterval(1, new LazyListInterval(keyLambda, typeLambda, (Function4) content));
    }
    
    public final void addSection(final int n, final Function1 function1, final Function1 function2, final ComposableLambda lu4) {
        this.callbacks.addInterval(n, new LazyListInterval(function1, function2, (Function4) lu4));
    }
}
