/*
 * Click action that invites the members of a snapshot list to a group. b does nothing when
 * shouldInvite is false. Otherwise it collects each MemberRef's a value into a new list and wraps
 * that list in an Action for the group. It then passes the Action to GroupDetailsKt.E, together
 * with the error and result states and an InviteCallback built from allowed, callback and
 * busyState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class InviteMemberAction implements yx3 {
    public final boolean shouldInvite;
    public final SnapshotStateList members;
    public final ChatController group;
    public final boolean allowed;
    public final Function0 callback;
    public final MutableState busyState;
    public final AccountRepository api;
    public final MutableState errorState;
    public final MutableState resultState;

    public InviteMemberAction(boolean shouldInvite, SnapshotStateList members, ChatController group, boolean allowed, Function0 callback, MutableState busyState, AccountRepository api, MutableState errorState, MutableState resultState) {
        this.shouldInvite = shouldInvite;
        this.members = members;
        this.group = group;
        this.allowed = allowed;
        this.callback = callback;
        this.busyState = busyState;
        this.api = api;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object b() {
        boolean invite = this.shouldInvite;
        Unit unit = Unit.INSTANCE;
        if (!invite) {
            return unit;
        }
        SnapshotStateList memberList = this.members;
        // An empty member list still reaches GroupDetailsKt.E, with an empty list.
        ArrayList arrayList = new ArrayList(xk1.h0(memberList, 10));
        ListIterator listIterator = memberList.listIterator();
        while (true) {
            ListIterator cursor = listIterator;
            if (!cursor.hasNext()) {
                break;
            }
            arrayList.add(((MemberRef) cursor.next()).a);
        }
        ChatController group = this.group;
        Unit unit2 = unit;
        Action inviteAction = new Action(group, arrayList, null, (byte) 9);
        InviteCallback onDone = new InviteCallback(this.allowed, this.callback, this.busyState, (byte) 1);
        // The member values are copied into arrayList before E runs, so later edits to members do
        // not change this invite's list.
        GroupDetailsKt.E(group, this.api, this.errorState, this.resultState, GroupOperation.InviteMember, inviteAction, null, onDone, 64);
        return unit2;
    }
}
