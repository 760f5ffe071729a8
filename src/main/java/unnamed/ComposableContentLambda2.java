/*
 * Holds the arguments of one ScaffoldLayout.render call and replays them whenever the composer
 * invokes it, so the call can be recomposed as a standalone lambda. Each invocation passes the
 * same nine captured values and returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;

public final class ComposableContentLambda2 implements SuspendFunction2 {
    public final Modifier colors;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 navigationIcon;
    public final SheetState state;
    public final TextStyle shape;
    public final float elevation;
    public final ComposableLambdaImpl content;
    public final int changedBits;

    /**
     * Arguments are stored unchanged and later handed to render in this same order.
     */
    public ComposableContentLambda2(
        Modifier colors,
        Function2 topBar,
        Function2 bottomBar,
        Function2 navigationIcon,
        SheetState state,
        TextStyle shape,
        float elevation,
        ComposableLambdaImpl content,
        int changedBits) {
        this.colors = colors;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.navigationIcon = navigationIcon;
        this.state = state;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The composer's incoming changed value is only cast; render instead gets the captured
        // changedBits with the low bit set, converted by ComposeUnits.changedFlags.
        int changedBits = ComposeUnits.changedFlags(this.changedBits | 1);
        ScaffoldLayout.render(
            this.colors,
            this.topBar,
            this.bottomBar,
            this.navigationIcon,
            this.state,
            this.shape,
            this.elevation,
            this.content,
            composer2,
            changedBits);
        return Unit.INSTANCE;
    }
}
