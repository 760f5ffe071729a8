/*
 * Holds every argument of one ChatAppUtils.ChatListScreen call so Compose can run that call again
 * when its restart scope is invalidated. The fields are set once in the constructor and read only
 * by invoke. invoke hands them back in the screen's own parameter order, together with the
 * Composer it receives. Nothing else is shared or mutated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * ChatAppUtils.ChatListScreen's restart (kinds 0, 1 and 2: the archive view's, the folder editor's and
 * the list's exits): composes it again with the same arguments.
 */
public final class gf1 implements Function2<Composer, Integer, Unit> {
    public final AccountRepository viewModel;
    public final ChatRepository state;
    public final Function0 onNavigate;
    public final Function4 onOpenChat;
    public final Function1 onBack;
    public final String scrollToKey;
    public final Function0 onScrolledToKey;
    public final Function2 onChatAction;
    public final ProfileState searchState;
    public final Function1 onSearchStateChange;
    public final String selectedFolderId;
    public final Function1 onFolderSelected;
    public final Function0 onNewChat;
    public final Function0 onArchiveMenu;
    public final Function2 onArchiveAction;
    public final Function0 onArchiveClose;
    /**
     * This is the changed bitmask of the original call, not the one invoke receives. The restart
     * derives its flags from this value.
     */
    public final int changed;

    /**
     * Stores each of the sixteen screen arguments as given. Only the references are kept, so
     * objects such as state hold whatever they contain at the time invoke runs.
     */
    public gf1(AccountRepository viewModel, ChatRepository state, Function0 onNavigate, Function4 onOpenChat, Function1 onBack,
            String scrollToKey, Function0 onScrolledToKey, Function2 onChatAction, ProfileState searchState,
            Function1 onSearchStateChange, String selectedFolderId, Function1 onFolderSelected, Function0 onNewChat,
            Function0 onArchiveMenu, Function2 onArchiveAction, Function0 onArchiveClose, int changed, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.onNavigate = onNavigate;
        this.onOpenChat = onOpenChat;
        this.onBack = onBack;
        this.scrollToKey = scrollToKey;
        this.onScrolledToKey = onScrolledToKey;
        this.onChatAction = onChatAction;
        this.searchState = searchState;
        this.onSearchStateChange = onSearchStateChange;
        this.selectedFolderId = selectedFolderId;
        this.onFolderSelected = onFolderSelected;
        this.onNewChat = onNewChat;
        this.onArchiveMenu = onArchiveMenu;
        this.onArchiveAction = onArchiveAction;
        this.onArchiveClose = onArchiveClose;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 marks the call as forced, so the screen recomposes instead of skipping on
        // unchanged arguments, and updateChangedFlags adjusts the remaining bits. Several fields
        // share a type, so each callback is wired correctly only while this argument order matches
        // the screen's parameters.
        ChatAppUtils.ChatListScreen(this.viewModel, this.state, this.onNavigate, this.onOpenChat, this.onBack, this.scrollToKey,
                this.onScrolledToKey, this.onChatAction, this.searchState, this.onSearchStateChange, this.selectedFolderId,
                this.onFolderSelected, this.onNewChat, this.onArchiveMenu, this.onArchiveAction, this.onArchiveClose, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
