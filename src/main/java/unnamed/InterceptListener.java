package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import kotlin.jvm.functions.Function1;

/**
 * A view holder's touch handler under the name IconsKt.attachDisallowInterceptHandler builds it by (kind 2, compose-ui's
 * pointerInteropFilter): each motion event goes to the view, a touch (down, up, move, cancel, outside, another pointer's
 * down or up) through dispatchTouchEvent, any other through dispatchGenericMotionEvent; whether the view handled it.
 */
public final class InterceptListener implements Function1<MotionEvent, Boolean> {
    public final AndroidViewHolder view;
    public final byte kind;

    public InterceptListener(AndroidViewHolder view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                return this.view.dispatchTouchEvent(event);
            default:
                return this.view.dispatchGenericMotionEvent(event);
        }
    }
}
