package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry of one of the profile sheet's group pages (ChatsTabContent: kind 1 the add-to-groups page, kind 2 the
 * make-admin page, each over the groups it offers): the groups' details are read again (the account's group store).
 */
public final class AppStateAction implements Function0 {
    public final AccountRepository appState;
    public final AddableGroupsState groups;
    public final byte kind;

    public AppStateAction(AccountRepository appState, AddableGroupsState groups, byte kind) {
        this.appState = appState;
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ProfileGroupStore store = this.appState.getGroupStore();
        if (store != null) {
            store.reload();
        }
        return Unit.INSTANCE;
    }
}
