package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class BaseComposeActivity extends Activity implements LifecycleOwner, KeyListener2 {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // getDecorView() creates the decor view if none exists yet.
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
        // The lifecycle is moved to CREATED before the state is saved.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }
}
