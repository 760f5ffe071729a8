package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Captures the arguments of one ContentLayouts.render call so it can be replayed with a composer.
 */
public final class ContentWrapper implements Function2 {
    public final int flags;
    public final ValueProducer first;
    public final ComposableLambdaImpl second;
    public final Modifier third;
    public final Function2 fourth;
    public final Shape fifth;
    public final ContentStyle sixth;
    public final ContentInsets seventh;
    public final ComposableLambdaImpl eighth;

    public ContentWrapper(ValueProducer first, ComposableLambdaImpl second, Modifier third, Function2 fourth, Shape fifth, ContentStyle sixth, ContentInsets seventh, ComposableLambdaImpl eighth, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the flags for every replay before adjustment.
        ContentLayouts.render(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, composer, IntUtils.adjustFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
