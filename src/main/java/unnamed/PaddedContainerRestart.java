/*
 * Holds the arguments of one PaddedContainer call so that the Compose runtime can run that call
 * again when its scope is invalidated. Every field is set once in the constructor and read only by
 * invoke, which replays the fields with a fresh composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PaddedContainer.PaddedContainer's restart: composes it again with the same arguments. */
public final class PaddedContainerRestart implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final long color;
    public final Shape shape;
    public final ComposableLambdaImpl content;
    /**
     * The caller's changed bits, kept as they were at the first call.
     */
    public final int changedFlags;

    public PaddedContainerRestart(boolean visible, Function0 onDismiss, Modifier modifier, long color, Shape shape, ComposableLambdaImpl content, int changedFlags) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 marks the replay as forced, so the body runs rather than being skipped.
        // The Integer that the runtime passes is not read.
        PaddedContainer.PaddedContainer(this.visible, this.onDismiss, this.modifier, this.color, this.shape, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
