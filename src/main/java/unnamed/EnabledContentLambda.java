package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tool button's content (EditorComposables.toolButton): its icon. IconButton already gives the icon the
 * enabled or disabled content colour, so enabled is only kept.
 */
public final class EnabledContentLambda implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final ComposableLambdaImpl icon;
    public final byte kind;

    public EnabledContentLambda(boolean enabled, ComposableLambdaImpl icon, byte kind) {
        this.enabled = enabled;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            icon.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
