package unnamed;

/**
 * The member that the conversation's member sheet has selected (ChatController.memberSelection):
 * {@link LoadingMember} while the member's profile is read, then {@link SelectedMember}.
 */
public sealed interface MemberSelection permits LoadingMember, SelectedMember {
}
