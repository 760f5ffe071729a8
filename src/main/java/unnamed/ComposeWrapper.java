package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A merged composable lambda over one action; the kind picks the body. Kind 15 is the donation page's top
 * bar (DonateTokens.DonateContent's Scaffold): its title and a back button that runs the action; kind 16
 * composes the page again with the same action (its restart). Kinds 20 and 21 are the group edit screen's and its
 * backdrop's top bars (ImageSearchScreen), 22 the backdrop's restart. Kind 4 sits in a function that nothing calls
 * (ComposeRenderUtils.renderScreen): its body comes with a caller.
 */
public final class ComposeWrapper implements Function2 {
    public final Function0 action;
    public final int changed;
    public final byte kind;

    public ComposeWrapper(Function0 action, byte kind) {
        this(action, 0, kind);
    }

    public ComposeWrapper(Function0 action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.kind) {
            case 20:
            case 21:
                // The group edit screen's top bar (ImageSearchBody) and the backdrop's (SearchBackdrop): back runs the action.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    SlotBarsKt.BackTopBar(this.kind == 20 ? R.string.edit_group_info_title : R.string.group_image_search_title, this.action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ImageSearchScreen.SearchBackdrop(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                DonateTokens.DonateContent(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    SlotBarsKt.BackTopBar(R.string.donate_title, this.action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
