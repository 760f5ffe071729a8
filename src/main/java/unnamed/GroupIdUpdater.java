/*
 * Applies a GroupEdit through the store's AccountCoordinator, with the kind byte choosing which
 * two ids are passed. Kind 0 maps the given old id to the group's current id hex, and kind 1 maps
 * the group's ownerId to the given id. Either kind skips the update when its first id is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupIdUpdater implements Function1 {
    public final byte kind;
    public final AccountRepository store;
    public final ChatController group;
    public final String groupId;

    /**
     * Putting the String before the ChatController selects kind 0, and the other order selects
     * kind 1.
     */
    public GroupIdUpdater(AccountRepository store, String groupId, ChatController group) {
        this.kind = 0;
        this.store = store;
        this.groupId = groupId;
        this.group = group;
    }

    public GroupIdUpdater(AccountRepository store, ChatController group, String groupId) {
        this.kind = 1;
        this.store = store;
        this.group = group;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        AccountRepository store = this.store;
        ChatController group = this.group;
        String groupId = this.groupId;
        GroupEdit value = (GroupEdit)o;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The getClass calls act as null checks: a null edit or a null group id hex throws
                // NullPointerException before any update.
                value.getClass();
                String groupIdHex = group.getGroupInfo().getGroupIdHex();
                groupIdHex.getClass();
                String oldGroupId = groupId;
                String newGroupId = groupIdHex;
                // The new id is read before this check, so a null hex still throws even when no
                // old id was supplied.
                if (oldGroupId != null) {
                    AccountCoordinator coordinator = store.accountCoordinator;
                    GroupEdit updatedGroup = value;
                    coordinator.update(oldGroupId, newGroupId, updatedGroup);
                }
                return unit;
            default:
                // In this kind a null edit or a null groupId throws, while a null ownerId only
                // skips the update.
                value.getClass();
                String ownerId = group.ownerId;
                groupId.getClass();
                if (ownerId != null) {
                    AccountCoordinator coordinator1 = store.accountCoordinator;
                    coordinator1.update(ownerId, groupId, value);
                }
                return unit;
        }
    }
}
