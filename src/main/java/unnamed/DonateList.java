package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.platform.ClipboardManager;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The donation page's content lambda (kind 0, DonateTokens.DonateContent): the Scaffold hands it its inner
 * padding, and it shows the page's methods (DonateMethodList) with the selected one's index and the clipboard
 * that the page captured.
 */
public final class DonateList implements Function3 {
    public final List methods;
    public final MutableIntState selected;
    public final ClipboardManager clipboard;
    public final byte kind;

    public DonateList(List methods, MutableIntState selected, ClipboardManager clipboard, byte kind) {
        this.methods = methods;
        this.selected = selected;
        this.clipboard = clipboard;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            DonateMethodListKt.DonateMethodList(this.methods, this.selected, this.clipboard, padding, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
