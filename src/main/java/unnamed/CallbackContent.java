package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The folder list's bars (FolderChatUi.FolderListScreen): 18 the top bar with back, 19 the add button; 28 the About
 * page's top bar with back (DeveloperToolsUtils.showUnlockedDialog); 25 the developer tools page's top bar with back
 * (DeveloperToolsUtils.showDeveloperToolsDialog).
 */
public final class CallbackContent implements Function2 {
    private final Function0 callback;
    private final byte kind;

    public CallbackContent(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 18) {
            FolderListPartsKt.FolderListTopBar(callback, (Composer) composer, 0);
        } else if (kind == 28) {
            // The About page's bar (DeveloperToolsUtils.showUnlockedDialog): its title and back.
            SlotBarsKt.BackTopBar(R.string.about, callback, (Composer) composer, 0);
        } else if (kind == 25) {
            // The developer tools page's bar (DeveloperToolsUtils.showDeveloperToolsDialog): its title and back.
            SlotBarsKt.BackTopBar(R.string.developer_tools, callback, (Composer) composer, 0);
        } else {
            FolderListPartsKt.FolderAddButton(callback, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
