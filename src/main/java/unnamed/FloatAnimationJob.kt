/*
 * Animates an offset from its current value toward the anchor offset for targetValue. The sign and
 * size of step decide the path. When step points toward the target and the projected end reaches
 * it, a decay animation runs. Otherwise animateToAnchor is used and dampingRatioProvider is reset
 * to zero.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun animateFloatJob(
    owner: CameraSession,
    step: Float,
    distance: AnimationSpec2,
    dampingRatioProvider: Ref.FloatRef,
    intake: ConfigHolder3,
    receiver: DragReceiver,
    anchors: AnchorSet,
    targetValue: Any?
) {
    val target = anchors.offsetOf(targetValue)
    // A NaN offset for targetValue leaves nothing to animate toward, so the function returns
    // without touching the offset.
    if (target.isNaN()) return

    val startRef = Ref.FloatRef()
    // An unset (NaN) offset starts from 0. For example, with NaN and a target of 50, the animation
    // runs from 0 to 50.
    val start = if (owner.offset.get().isNaN()) 0f else owner.offset.get()
    startRef.element = start
    if (start == target) return

    // Decay is considered only when step is nonzero and does not point away from the target. For
    // example, start 10, target 50 and step 5 gives 40*5 = 200, which enters this branch. A step
    // of -5 gives -200 and goes to the else branch.
    if (!((target - start) * step < 0f) && step != 0f) {
        val projected = positionAt(intake, start, step)
        // The projected end must reach or pass the target in the direction of step. Otherwise the
        // decay would stop short.
        if (if (step > 0f) projected >= target else projected <= target) {
            val animationValue = createAnimation(startRef.element, step, 28)
            val contentOffsetListener = DecayStepCallback(target, startRef, receiver, dampingRatioProvider, 2)
            runDecay(animationValue, intake, false, contentOffsetListener)
        } else {
            animateToAnchor(owner, step, receiver, anchors, targetValue, distance)
            dampingRatioProvider.element = 0f
        }
    } else {
        animateToAnchor(owner, step, receiver, anchors, targetValue, distance)
        dampingRatioProvider.element = 0f
    }
}
