/*
 * Adapts window insets for an action-bar host and forwards submenu open and close events to it.
 * The host's window callback hears about opened submenus, and closing is handed to the host's
 * dismissMenu. In applyInsets, when the host's context view is shown, the insets kept by the
 * overlay layout are split between that view's side margins and three padding values. When the
 * host is not in overlay mode and a top inset remains, the top system inset is zeroed before the
 * view applies the insets. The host's insetsRect and tempRect are created on first use and reused
 * on later calls.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.widget.ActionBarContextView;

import java.util.WeakHashMap;

public final class ActionBarWindowCallback implements InsetsDelegate, MenuCallback {

    public final ActionBarHost owner;

    public ActionBarWindowCallback(ActionBarHost actionBarHost) {
        this.owner = actionBarHost;
    }

    @Override
    public boolean onOpenSubMenu(st5 menuBuilder) {
        // A missing window callback is not an error: the method still returns true, so the submenu
        // open counts as handled either way.
        Window.Callback callback = this.owner.window.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menuBuilder);
        return true;
    }

    @Override
    public void onCloseMenu(st5 menuBuilder, boolean z) {
        // The boolean argument is ignored; every close is passed to the host the same way.
        this.owner.dismissMenu(menuBuilder);
    }

    @Override
    public InsetsCompat applyInsets(View view, InsetsCompat insets) {
        boolean marginsChanged;
        // Both values start as the incoming top inset, and new insets are built only when
        // adjustedTop is later set to 0.
        int originalTop = insets.impl.getSystemInsets().top;
        int adjustedTop = insets.impl.getSystemInsets().top;
        ActionBarHost actionBarHost = this.owner;
        View contextView = actionBarHost.actionBarContextView;
        // Side margins can only be set through margin layout params, so with any other params, or
        // no context view, the insets pass through unchanged.
        if (contextView != null && (contextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.owner.actionBarContextView.getLayoutParams();
            if (this.owner.actionBarContextView.isShown()) {
                // The two rects are always created together, so checking insetsRect alone is
                // enough before both are reused.
                if (this.owner.insetsRect == null) {
                    ActionBarHost host = this.owner;
                    host.insetsRect = new Rect();
                    host.tempRect = new Rect();
                }
                Rect rect = this.owner.insetsRect;
                Rect outRect = this.owner.tempRect;
                rect.set(insets.impl.getSystemInsets().left, insets.impl.getSystemInsets().top, insets.impl.getSystemInsets().right, insets.impl.getSystemInsets().bottom);
                InsetsValue barInsets = insets.impl.getInsets(2);
                // The returned insets overwrite rect, and outRect is filled with the insets the
                // overlay layout keeps for itself; margins and padding below are derived from
                // both.
                Insets computeSystemWindowInsets = this.owner.overlayLayout.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), outRect).getSystemWindowInsets();
                rect.set(computeSystemWindowInsets.left, computeSystemWindowInsets.top, computeSystemWindowInsets.right, computeSystemWindowInsets.bottom);
                int outLeft = outRect.left;
                int outTop = outRect.top;
                int outRight = outRect.right;
                int outBottom = outRect.bottom;
                // Each side clamps at 0. Example: bar left inset 48 and outRect.left 16 give a
                // left margin of 32, while outRect.left 60 gives 0.
                InsetsValue insetsValue = InsetsValue.of(Math.max(0, barInsets.left - outLeft), Math.max(0, barInsets.top - outTop), Math.max(0, barInsets.right - outRight), Math.max(0, barInsets.bottom - outBottom));
                int rightInset = insetsValue.right;
                // Only the left and right margins are compared, because top and bottom margins are
                // never written here.
                if (marginLayoutParams.leftMargin == insetsValue.left) {
                    if (marginLayoutParams.rightMargin == rightInset) {
                        marginsChanged = false;
                    } else {
                        marginsChanged = true;
                    }
                } else {
                    marginsChanged = true;
                }
                if (marginsChanged) {
                    marginLayoutParams.leftMargin = insetsValue.left;
                    marginLayoutParams.rightMargin = rightInset;
                }
                ActionBarContextView actionBarContextView = this.owner.actionBarContextView;
                // The padding is the remaining inset minus the margin already applied. Example:
                // rect.left 48 with margin 32 gives padding 16. The top inset has no margin, so it
                // passes through whole.
                int paddingLeft = rect.left - insetsValue.left;
                int paddingTop = rect.top;
                int paddingRight = rect.right - insetsValue.right;
                actionBarContextView.w0 = paddingLeft;
                actionBarContextView.x0 = paddingTop;
                actionBarContextView.y0 = paddingRight;
                actionBarContextView.k();
                ActionBarHost host = this.owner;
                // A positive top inset left after the overlay layout is dropped from the insets
                // passed on, but only outside overlay mode.
                if (!host.overlayMode && rect.top > 0) {
                    adjustedTop = 0;
                }
            } else {
                marginsChanged = false;
            }
            // setLayoutParams requests a new layout, so it runs only when a margin actually
            // changed.
            if (marginsChanged) {
                this.owner.actionBarContextView.setLayoutParams(marginLayoutParams);
            }
        }
        if (originalTop != adjustedTop) {
            int left = insets.impl.getSystemInsets().left;
            int right = insets.impl.getSystemInsets().right;
            int bottom = insets.impl.getSystemInsets().bottom;
            // The builder matching the API level starts from the incoming insets, and only the
            // system insets are replaced, with the adjusted top.
            InsetsBuilder insetsBuilder = Build.VERSION.SDK_INT >= 36 ? new Builder36(insets) : Build.VERSION.SDK_INT >= 35 ? new Builder35(insets) : Build.VERSION.SDK_INT >= 34 ? new Builder34(insets) : Build.VERSION.SDK_INT >= 31 ? new Builder31(insets) : new BuilderBase(insets);
            insetsBuilder.setInsets(InsetsValue.of(left, adjustedTop, right, bottom));
            insets = insetsBuilder.build();
        }
        WeakHashMap weakViews = ViewHelpers.weakViews;
        WindowInsets windowInsets = insets.toWindowInsets();
        if (windowInsets != null) {
            // The view's own onApplyWindowInsets runs on the platform insets. A different result
            // is wrapped and returned; otherwise the compat insets return unchanged. Null platform
            // insets skip this step.
            WindowInsets dispatchApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
            if (!dispatchApplyWindowInsets.equals(windowInsets)) {
                return InsetsCompat.wrap(view, dispatchApplyWindowInsets);
            }
        }
        return insets;
    }
}
