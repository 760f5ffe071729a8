package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * One animated entry (SuspendTask 19): its [status], its [progress] from 0 to 1 (replaced by a fresh animation on
 * each restart, which carries the old one's velocity on) and the [spec] the progress runs with.
 */
class AnimationEntry(
    @JvmField var status: AnimationStatus,
    @JvmField var progress: Animatable<Float, AnimationVector1D>,
    @JvmField val spec: AnimationSpec<Float>,
)
