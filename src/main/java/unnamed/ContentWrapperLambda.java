/*
 * Composes a wrapped composable lambda with changed flags of 0, unless the composer reports that
 * this group can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A chip's surface content (EditorComposables.labelChip): composes the content it is given, under the surface's content colour. */
public final class ContentWrapperLambda implements Function2<Composer, Integer, Unit> {
    public final ComposableLambdaImpl content;
    public final byte kind;

    public ContentWrapperLambda(ComposableLambdaImpl content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low bits equal to 2 mean the inputs are unchanged, so the group may skip; changed 3
        // always runs the content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
