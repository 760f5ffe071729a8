package unnamed

import dev.ipf.marmotkit.MarmotInterface
import androidx.compose.animation.core.AnimationSpec

/**
 * Optionally resets [state]'s progress to 0, then animates it to 1. The
 * animating flag is cleared however the animation ends.
 */
internal suspend fun animateProgress(
    restart: Boolean,
    state: ProgressAnimationState,
    spec: AnimationSpec<Float>,
    observer: ProgressObserver,
) {
    try {
        if (restart) {
            // Without restart, the animation continues from the current progress toward 1.
            state.progress.setTo(0f)
        }
        state.progress.animate(1f, spec, onFrame = ProgressFrameCallback(observer, state, 27))
    } finally {
        // This runs on cancellation or failure too, so the animating flag never stays set after an
        // interrupted animation.
        state.isAnimating.value = false
    }
}

/**
 * Follows or unfollows a user through the marmot SDK, depending on [isFollowing].
 */
internal suspend fun followOrUnfollowUser(
    marmotInterface: MarmotInterface,
    userB64: String,
    groupIdHex: String,
    isFollowing: Boolean,
) = if (isFollowing) {
    marmotInterface.followUser(userB64, groupIdHex)
} else {
    marmotInterface.unfollowUser(userB64, groupIdHex)
}
