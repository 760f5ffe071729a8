/*
 * Static helpers for a scroll layout state and a download icon, plus instance methods that update
 * a future's fields through the field updaters in FutureAtomics. The icon vector is built on the
 * first call and kept in a static field for later calls. Each atomic method acts on one field.
 * Waiter nodes get lazy ordered stores, head and value get compare-and-set loops, and head and
 * result can be swapped for an empty marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.gestures.Orientation;

public abstract class DownloadIconHelpers {
    public static ImageVector cachedDownloadIcon;

    public static final float mainAxisSize(ScrollLayoutState state) {
        // The state packs two floats into one long. A horizontal layout reads the float in the
        // upper 32 bits, and any other orientation reads the one in the lower 32.
        return state.layoutInfo().orientation == LayoutOrientation.Horizontal ? Float.intBitsToFloat((int) (state.packedSize() >> 32)) : Float.intBitsToFloat((int) (state.packedSize() & 4294967295L));
    }

    /** getDownloadIcon under the name the message menu's Save row calls it by (ForwardUiKt). */
    public static final ImageVector downloadIcon() {
        return getDownloadIcon();
    }

    public static final ImageVector getDownloadIcon() {
        // Return the cached vector when one is present; otherwise build it and store it for later
        // calls.
        ImageVector codecHolder = cachedDownloadIcon;
        if (codecHolder != null) {
            return codecHolder;
        }
        ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ColorStyle.defaultColor;
        SolidColor solidColorBrush = xl8.create(ColorUtils.defaultBrush);
        e07 pathBuilder = new e07();
        pathBuilder.i(5.0f, 20.0f);
        pathBuilder.f(14.0f);
        pathBuilder.m(-2.0f);
        pathBuilder.e(5.0f);
        pathBuilder.l(20.0f);
        pathBuilder.b();
        pathBuilder.i(19.0f, 9.0f);
        pathBuilder.f(-4.0f);
        pathBuilder.l(3.0f);
        pathBuilder.e(9.0f);
        pathBuilder.m(6.0f);
        pathBuilder.e(5.0f);
        pathBuilder.h(7.0f, 7.0f);
        pathBuilder.g(19.0f, 9.0f);
        pathBuilder.b();
        VectorBuilder.addPath(vectorBuilder, pathBuilder.a, 0, solidColorBrush);
        ImageVector codecHolderBuild = vectorBuilder.build();
        cachedDownloadIcon = codecHolderBuild;
        return codecHolderBuild;
    }

    public static final boolean isNonPositiveOffset(ScrollLayoutState state, float f) {
        state.layoutInfo().getClass();
        // When reversed the offset is negated. Otherwise f is tested as it is.
        float f2 = state.isReversed() ? -f : f;
        // True when the adjusted offset is zero or negative, and also when it is NaN. Example:
        // reversed with f = 3 gives -3, so the result is true.
        return (f2 > 0.0f ? 1 : 0) == 0;
    }

    public void setThread(WaiterNode node, Thread thread) {
        // lazySet is an ordered store that other threads may see only after a later volatile write
        // or CAS.
        FutureAtomics.threadUpdater.lazySet(node, thread);
    }

    public void setNext(WaiterNode node, WaiterNode next) {
        FutureAtomics.nextUpdater.lazySet(node, next);
    }

    public boolean casNext(FutureState future, WaiterNode expected, WaiterNode next) {
        AtomicReferenceFieldUpdater updater = FutureAtomics.headUpdater;
        // Retry while the head field still holds expected. Return false only once a different
        // value is seen there, and true after a successful swap.
        while (!updater.compareAndSet(future, expected, next)) {
            if (updater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    public WaiterNode takeHead(FutureState future) {
        // Swap in the empty marker and return whatever head was there, so a later call with no new
        // waiters gets the marker itself.
        return (WaiterNode) FutureAtomics.headUpdater.getAndSet(future, WaiterNode.empty);
    }

    public ListenerNode takeResult(FutureState future) {
        return (ListenerNode) FutureAtomics.resultUpdater.getAndSet(future, ListenerNode.empty);
    }

    public boolean casValue(FutureState future, Object expected, Object next) {
        AtomicReferenceFieldUpdater updater = FutureAtomics.valueUpdater;
        // Same retry rule as casNext, applied to the value field.
        while (!updater.compareAndSet(future, expected, next)) {
            if (updater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }
}
