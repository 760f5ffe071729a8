/*
 * Keeps one ChatFolderScreens.ChatFolderEditor call's arguments so that the editor can be composed
 * again with them when its scope restarts. The constructor stores them and only invoke reads them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatFolderScreens.ChatFolderEditor's restart: composes it again with the same arguments. */
public final class ChatFolderEditorRestart implements Function2<Composer, Integer, Unit> {
    public final AccountRepository accountRepository;
    public final String accountKey;
    public final String folderId;
    public final Function0 onClose;
    public final Set initialChatIds;
    public final int changed;
    /**
     * defaults is the call's mask of parameters left at their default values; it goes back
     * unchanged so that the restart keeps the same defaults.
     */
    public final int defaults;

    public ChatFolderEditorRestart(AccountRepository accountRepository, String accountKey, String folderId, Function0 onClose, Set initialChatIds, int changed, int defaults) {
        this.accountRepository = accountRepository;
        this.accountKey = accountKey;
        this.folderId = folderId;
        this.onClose = onClose;
        this.initialChatIds = initialChatIds;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer given to invoke is ignored. The stored first flags word gets its lowest bit
        // set and is then adapted by updateChangedFlags.
        ChatFolderScreens.ChatFolderEditor(this.accountRepository, this.accountKey, this.folderId, this.onClose, this.initialChatIds, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
