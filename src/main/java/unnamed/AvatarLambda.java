package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * One of the app's merged two-value lambda classes; the kind picks the body. Kind 7 is the one
 * whose callers are in the build: the animate block of a scroll by a set amount (RetryCollector,
 * as foundation's animateScrollBy runs it): each animated value scrolls the scope by its step
 * from the last, and the FloatRef keeps how far the scroll has gone.
 */
public final class AvatarLambda implements Function2<Object, Object, Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public AvatarLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value, Object velocity) {
        Ref.FloatRef scrolled = (Ref.FloatRef) this.first;
        ScrollScope scope = (ScrollScope) this.second;
        // What the scope consumed is added, so a scroll that stops at an edge is not counted twice.
        scrolled.element += scope.scrollBy(((Number) value).floatValue() - scrolled.element);
        return Unit.INSTANCE;
    }
}
