/*
 * Base Activity that holds its own LifecycleOwnerState and routes key dispatch through ChatUtils2.
 * dispatchKeyEvent hands events to ChatUtils2.dispatchKeyEvent, while handleKeyEvent reaches the
 * platform's default dispatch without that routing. Saving instance state first moves the registry
 * to CREATED.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class BaseComposeActivity extends Activity implements x25, KeyListener2 {
    public final LifecycleOwnerState lifecycleRegistry = new LifecycleOwnerState(this, true);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Null checks on the event and the decor view; either one throws NullPointerException when
        // null.
        event.getClass();
        this.getWindow().getDecorView().getClass();
        ChatUtils2.touchWeakCache();
        return ChatUtils2.dispatchKeyEvent(this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        this.getWindow().getDecorView().getClass();
        ChatUtils2.touchWeakCache();
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent event) {
        event.getClass();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int reportState = pt7.X;
        nt7.b(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // The registry is marked CREATED before the superclass saves state.
        this.lifecycleRegistry.g(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
    }
}
