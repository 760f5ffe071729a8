package unnamed;

/** An operation on a group that its details screen starts (GroupDetailsKt.startGroupAction; ActiveGroupMutation). */
public enum GroupOperation {
    InviteMember,
    TransferAdmin,
    SelfDemoteAdmin,
    Delete
}
