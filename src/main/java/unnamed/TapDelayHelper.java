/*
 * Reports whether any ViewGroup above a view asks to delay its children's pressed state. It climbs
 * parents until one is not a ViewGroup. The system tap timeout is read once, when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class TapDelayHelper {
    public static final boolean hasPressDelayAncestor(ViewHost view) {
        ViewParent parent = Arrangement2.requireView(view).getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            if (group.shouldDelayChildPressedState()) {
                return true;
            }
            parent = group.getParent();
        }
        return false;
    }

    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
}
