package unnamed

/**
 * The profile sheet's follow button (ProfileComposables2.ProfileSheet builds it): whether it takes a
 * tap (the follow state is known and nothing runs), whether a follow check or change runs, and
 * whether the account follows the profile.
 */
data class FollowButtonState(val enabled: Boolean, val isBusy: Boolean, val isFollowing: Boolean)
