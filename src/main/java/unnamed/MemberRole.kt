package unnamed

/** A group member's role as a conversation sets it (ChatController.setMemberRole): [key] is the role's name. */
enum class MemberRole(@JvmField val key: String) {
    Admin("admin"),
    Member("member"),
}
