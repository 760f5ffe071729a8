package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.coroutines.Continuation;

/**
 * foundation's LazyLayoutSemanticState (the scroll semantics of a lazy layout) under the member names tz4, the
 * pager's, implements: a() the viewport, b() the scroll offset, c() the content padding, d() the largest scroll
 * offset, e() the collection info, f() the scroll to an item.
 */
public interface rz4 extends LazyLayoutSemanticState {
    int a();

    float b();

    int c();

    float d();

    CollectionInfo e();

    Object f(int index, Continuation continuation);

    @Override
    default int getViewport() {
        return a();
    }

    @Override
    default float getScrollOffset() {
        return b();
    }

    @Override
    default int getContentPadding() {
        return c();
    }

    @Override
    default float getMaxScrollOffset() {
        return d();
    }

    @Override
    default CollectionInfo collectionInfo() {
        return e();
    }

    @Override
    default Object scrollToItem(int index, Continuation continuation) {
        return f(index, continuation);
    }
}
