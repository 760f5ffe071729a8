package unnamed;

/**
 * A request to leave a group (LeaveSoleAdminTransfer: the sole admin leaves and hands the role to
 * a new admin). No file reads a member of the parent, so it declares none.
 */
public abstract class LeaveGroupAction {
}
