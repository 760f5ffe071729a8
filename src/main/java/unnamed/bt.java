package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * compose-ui's AndroidViewHolder under its shrunk name (f3 1, its draw): the view group that holds an
 * Android view inside a layout node. d0 is the held view; A0 is true only while the holder draws it.
 */
public class bt extends FrameLayout {
    public final View d0;
    public boolean A0;

    public bt(Context context, View view) {
        super(context);
        this.d0 = view;
        addView(view);
    }
}
