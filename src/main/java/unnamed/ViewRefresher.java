package unnamed;

import android.view.View;

/** A refresh of one view that ViewPostRunner posts to it (kind 0): the view is drawn again. */
public final class ViewRefresher implements Runnable {
    public final View view;
    public final byte kind;

    public ViewRefresher(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("ViewRefresher: unknown kind " + kind);
        }
        view.invalidate();
    }
}
