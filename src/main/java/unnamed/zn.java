package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

/**
 * The action a back press runs with its callback (ClosableCallback hands itself to it), as androidx.activity's
 * addCallback takes it: a function over the callback.
 */
public final class zn {
    public final Function1 onBackPressed;

    public zn(Function1 onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    public final void c(OnBackPressedCallback callback) {
        onBackPressed.invoke(callback);
    }
}
