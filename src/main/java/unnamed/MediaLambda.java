package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A lazy list item's content chosen by kind. 17: the recent-media list's manage entry (CompositeLambda kind 0), whose
 * click asks again for the media permissions through the launcher, so that the user can change the media shared.
 */
public final class MediaLambda implements Function3 {
    public final LauncherDelegate launcher;
    public final byte kind;

    public MediaLambda(LauncherDelegate launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        RecentMediaCells.manage(this.launcher, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
