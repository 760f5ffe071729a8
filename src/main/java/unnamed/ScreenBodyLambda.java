package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The screen frame's Scaffold content (ComposeRenderUtils.renderScreen, kind 0): the body over the scaffold's padding,
 * ScreenFooter with the footer's action. The account manager is handed on with it and not read.
 */
public final class ScreenBodyLambda implements Function3 {
    public final AppAccountManager context;
    public final Function0 footer;
    public final byte kind;

    public ScreenBodyLambda(AppAccountManager context, Function0 footer, byte kind) {
        this.context = context;
        this.footer = footer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The padding's bits: 4 when it changed, else 2, unless the caller gave them.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            ScreenFooterKt.ScreenFooter((PaddingValues) padding, this.footer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
