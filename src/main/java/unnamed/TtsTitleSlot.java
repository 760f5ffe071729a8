package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content slots; {@code kind} selects which. 15: a dialog host's content (ComposeUiDefaults), read from the
 * remembered state of the current content so that a later content lambda reaches the window already shown. 11: the group
 * image search's button (GroupImageSearchContent): a small progress indicator while a search runs, else the button's
 * label. Kind 3 (the network type dialog's media types) is AutoDownloadSettingsParts' function under the same name.
 */
public final class TtsTitleSlot implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final Object state;
    public final byte kind;

    public TtsTitleSlot(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The kind's form, as a composable lambda's call checks it: kind 11 a row's content (three values), else two. */
    @Override
    public final int getArity() {
        return this.kind == 11 ? 3 : 2;
    }

    /** Kind 15: the current content, composed unless nothing it reads changed. */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            ((Function2) ((State) this.state).getValue()).invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Kind 11: the button's row content; the state says whether a search is running. */
    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            if ((Boolean) ((State) this.state).getValue()) {
                ph7.a(fi8.p(Modifier.Companion, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, c, 390, 58);
            } else {
                Texts.text(NotificationUiHelpers.getStringRes(R.string.group_image_search_button, c), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
