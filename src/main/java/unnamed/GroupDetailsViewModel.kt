package unnamed

/**
 * A group's details as the profile sheet's admin actions name them (ProfileComposables2's
 * MemberAdminActions and runAdminAction): the conversation's controller, which ProfileSheetContent
 * hands in (its `RemoveMemberSheet(chatController, accountManager, member)` call).
 */
typealias GroupDetailsViewModel = ChatController
