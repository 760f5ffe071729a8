package unnamed;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class; case 20 is the effect that CoroutineTimeouts.rememberViewInfo registers for a
 * view's WindowInsetsHolder, as foundation's WindowInsetsHolder.current() does: it counts the view as
 * a reader of the holder's insets while it is in the composition. Its other cases are not named by the
 * first commit's files.
 */
public final class ViewLambdas implements Function1 {
    public final WindowInsetsHolder holder;
    public final View view;
    public final int kind;

    public ViewLambdas(Object holder, View view, int kind) {
        this.holder = (WindowInsetsHolder) holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        holder.incrementAccessors(view);
        return (DisposableEffectResult) () -> holder.decrementAccessors(view);
    }
}
