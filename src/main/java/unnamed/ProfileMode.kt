package unnamed

/**
 * What the profile sheet shows, by ordinal as ChatsTabContent and the sheet's group sync read it:
 * the profile itself, the add-to-groups picker, the make-admin picker. A finished invite or
 * promotion goes back to [PROFILE].
 */
enum class ProfileMode { PROFILE, ADD_TO_GROUPS, MAKE_ADMIN }
