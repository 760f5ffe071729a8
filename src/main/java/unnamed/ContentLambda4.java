/*
 * Restart lambda for the ProfileContent composable. It captures every argument of one call, and
 * each time Compose invokes it with a composer it calls ProfileContent again with those same
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda4 implements Function2 {
    public final ProfileState state;
    public final Function0 onCloseRequested;
    public final Function1 onActionClick;
    public final Function0 onPrimaryAction;
    public final ProfileModifier modifier;
    /**
     * Changed flags of the captured call; bit 1 is forced on before they are passed back through
     * IntUtils.updateChangedFlags.
     */
    public final int changedFlags;

    public ContentLambda4(ProfileState state, Function0 onCloseRequested, Function1 onActionClick,
            Function0 onPrimaryAction, ProfileModifier modifier, int changed) {
        this.state = state;
        this.onCloseRequested = onCloseRequested;
        this.onActionClick = onActionClick;
        this.onPrimaryAction = onPrimaryAction;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object realIntObj) {
        Composer composerRef = (Composer) composer;
        ((Integer) realIntObj).getClass();
        int changed = IntUtils.updateChangedFlags(changedFlags | 1);
        ProfileContentKt.ProfileContent(state, onCloseRequested, onActionClick, onPrimaryAction, modifier, composerRef, changed);
        return Unit.INSTANCE;
    }
}
