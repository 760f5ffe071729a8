package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A node up the tree that a child asks to bring a part of itself into view
 * (DynamiteLoaderHolder.visitAncestorsForNode dispatches to the nearest one).
 */
public interface TargetNode {
    Object dispatch(LayoutCoordinates childCoordinates, Function0<?> bounds, Continuation<? super Unit> continuation);
}
