/*
 * Composes a single-pane scene's one entry by calling its content with the entry's key, and skips
 * that work when the composer allows it; only kind 3 is handled, and any other kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A scene's composable content; kind 3: SinglePaneScene's, its one entry's content. */
public final class SceneLambdas implements Function2 {
    public final SinglePaneScene scene;
    public final byte kind;

    public SceneLambdas(SinglePaneScene scene, byte kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 3) {
            throw new IllegalStateException("SceneLambdas: unknown kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low changed bits of 2 mean nothing changed, so the composer may skip to the group's end
        // instead of composing the entry again.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SceneEntry entry = this.scene.entry;
            entry.content.invoke(entry.key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
