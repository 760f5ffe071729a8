/*
 * Base for a member of an InputDispatcher group that receives back-gesture callbacks from the
 * group's GroupScheduler. leaveGroup detaches the member: if the scheduler was running it, the
 * member gets a final callback first. Changing enabled asks the scheduler to recompute.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class GroupMember {
    public InputDispatcher group;
    public List pendingItems;
    public MemberOwner owner;
    public List activeItems;
    public boolean enabled;
    public MemberPhase state;
    public boolean removed;

    public GroupMember(final MemberOwner owner, final boolean enabled) {
        this.owner = owner;
        this.activeItems = EmptyList.INSTANCE;
        this.pendingItems = EmptyList.INSTANCE;
        this.state = MemberState.IDLE;
        this.enabled = enabled;
        this.removed = false;
    }

    public abstract void onBackInvoked();

    public abstract void onBackCancelled();

    public abstract void onBackStarted(final BackEvent event);

    public abstract void onBackProgressed(final BackEvent event);

    public void onReset() {
    }

    /**
     * Does nothing when the member is detached or is not in the group's member set.
     */
    public final void leaveGroup() {
        final InputDispatcher group = this.group;
        if (group == null) {
            return;
        }
        if (!((LinkedHashSet) group.members).remove(this)) {
            return;
        }
        final GroupScheduler controller = (GroupScheduler) group.scheduler;
        // For the member being run, phase -1 ends with onBackInvoked, phase 1 ends with onReset,
        // and any other phase gets no callback. In every case the scheduler's current member,
        // phase and task are cleared.
        if (equals(controller.current)) {
            final int currentPhase = controller.currentPhase;
            final MemberState idle = MemberState.IDLE;
            if (currentPhase != -1) {
                if (currentPhase == 1) {
                    this.state = idle;
                    this.onReset();
                }
            } else {
                this.state = idle;
                this.onBackInvoked();
            }
            controller.current = null;
            controller.currentPhase = 0;
            controller.currentTask = null;
        }
        controller.pendingMembers.remove(this);
        controller.activeMembers.remove(this);
        this.group = null;
        // update runs last, after the member has been removed from both lists and detached, so it
        // sees the group without this member.
        controller.update();
    }

    /**
     * An unchanged value returns early, so no scheduler update happens.
     */
    public final void setEnabled(final boolean enabled) {
        if (enabled == this.enabled) {
            return;
        }
        this.enabled = enabled;
        final InputDispatcher group = this.group;
        if (group != null) {
            ((GroupScheduler) group.scheduler).update();
        }
    }
}
