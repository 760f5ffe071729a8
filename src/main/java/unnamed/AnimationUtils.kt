/*
 * Collects helpers that other compiled code calls into. ImageContent wraps a bitmap in a stored
 * BitmapPainter and hands it to LabelContent, which builds optional semantics, a paint modifier
 * and a fixed measure policy. computeTargetOffset picks an anchor; runDecayAnimationWithDefaults
 * chooses the specs and calls runDecayAnimation; animateToTargetValue drives a drag scope toward
 * an anchor. The composable helpers compare values from composer.Q against iq1.a and store
 * replacements with composer.n0, always in the same call order. getInstance fills the shared
 * instance field lazily under the object's lock.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlin.coroutines.CoroutineContext
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import org.osmdroid.config.DefaultConfigurationProvider
import org.osmdroid.config.IConfigurationProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.animateToWithDecay
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.draw.paint
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import org.osmdroid.config.IConfigurationProvider as nc
import androidx.compose.ui.layout.ContentScale as ly1
import androidx.compose.ui.graphics.painter.Painter as uy6
import androidx.compose.ui.layout.MeasurePolicy as tj5
import androidx.compose.ui.graphics.painter.BitmapPainter as do0
import androidx.compose.foundation.interaction.MutableInteractionSource as qp0
import androidx.compose.foundation.gestures.AnchoredDragScope as nk
import androidx.compose.ui.text.TextLayoutResult as k79
import androidx.compose.ui.text.style.ResolvedTextDirection as mu7
import unnamed.functions.oy3
object AnimationUtils {
    /** The coordinates' bounds in the window, clipped by their parents when [clipBounds] (SemanticsIcons' scroll viewports). */
    @JvmStatic
    fun boundsOf(coordinates: androidx.compose.ui.layout.LayoutCoordinates, clipBounds: Boolean): androidx.compose.ui.geometry.Rect =
        coordinates.boundsInWindow(clipBounds)

    /**
     * Null until getInstance first runs, then holds the DefaultConfigurationProvider it created;
     * getInstance returns whatever is stored here.
     */
    @JvmField
    var instance: nc? = null

    /** The lock a state record's fields are copied under, so that they change together (ThreadSnapshot.copyFrom). */
    @JvmField
    val LOCK: Any = Any()

    /** Modifier.background's defaulted shape, RectangleShape, as ComposableSwitchLambda's preview scrim reads it (NetworkModule.defaultShape). */
    @JvmField
    val defaultShape: EdgeShape = NetworkModule.defaultShape

    /**
     * Lays out [painter] clipped to the bounds of [modifier], scaled with [contentScale], and
     * exposes [contentDescription] to semantics when it is not null.
     */
    @JvmStatic
    fun LabelContent(
        painter: uy6,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ly1,
        composer: Composer,
        changed: Int,
    ) {
        // Alignment is fixed to nj1.e0 rather than taken from a parameter, yet it still gets its
        // own bits (0xc00) in dirty and is passed to paint.
        val alignment = nj1.e0
        composer.f0(1142754848)
        // Track which arguments changed so the body can be skipped.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.f(painter) else composer.h(painter)) 4 else 2) or changed
        } else {
            changed
        }
        // Each argument owns one group of bits: painter 0x6 (bit 8 picks composer.h over
        // composer.f), contentDescription 0x70, modifier 0x380, alignment 0xc00, contentScale
        // 0xe000, the constant 1.0f 0x70000 and null 0x380000. A group the caller left at zero is
        // filled here with its high or low value, e.g. 32 or 16 for contentDescription.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(alignment)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(contentScale)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.c(1.0f)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.f(null)) 1048576 else 524288)
        }
        // The body runs unless dirty and 0x92493 equals 0x92492, that is unless bit 0 is clear and
        // all seven groups hold their low value (2, 16, 128, 1024, 8192, 65536, 524288); a
        // contentDescription group of 32 alone makes it run.
        if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            var semantics: Modifier = Modifier
            val empty = iq1.a
            if (contentDescription != null) {
                composer.e0(1899222916)
                // 32 is the high value of the contentDescription group, so the semantics lambda is
                // rebuilt then or when nothing is cached; otherwise the stored lambda is reused.
                val descriptionChanged = (dirty and 0x70) == 32
                var cachedSemantics = composer.Q()
                if (descriptionChanged || cachedSemantics === empty) {
                    cachedSemantics = { s: SemanticsPropertyReceiver -> s.contentDescription = contentDescription; s.role = Role.Image }
                    composer.n0(cachedSemantics)
                }
                // The lambda sets the description and Role.Image and is attached through z78.b
                // with false; with a null description, semantics stays the bare Modifier.
                semantics = z78.b(semantics, false, cachedSemantics as Function1<Any?, Any?>)
                composer.q(false)
            } else {
                // Each branch opens with its own e0 key and ends with q(false), so the calls stay
                // balanced whichever branch runs.
                composer.e0(1899381698)
                composer.q(false)
            }
            // Semantics come after the caller's modifier, the result passes through uo4.r, and
            // painting is applied last with the fixed alignment and the given contentScale.
            val paintModifier = uo4.r(modifier.then(semantics)).paint(painter, alignment = alignment, contentScale = contentScale)
            var cachedPolicy = composer.Q()
            if (cachedPolicy === empty) {
                // The policy places nothing and sizes the layout to the constraints' minimum, so
                // any larger size must come from the modifier chain; it captures nothing, so it is
                // built once and stored.
                cachedPolicy = MeasurePolicy { _, c -> layout(c.minWidth, c.minHeight) {} }
                composer.n0(cachedPolicy)
            }
            val measurePolicy = cachedPolicy as tj5
            val compositeKeyHash = composer.T.hashCode()
            val materializedModifier = uo4.Y(composer, paintModifier)
            val localMap = composer.l()
            composer.h0()
            if (composer.S) {
                composer.k(jw4.R0)
            } else {
                composer.q0()
            }
            lc9.e(o56.e0, composer, measurePolicy)
            lc9.e(o56.d0, composer, localMap)
            lc9.d(composer)
            lc9.e(o56.c0, composer, materializedModifier)
            lc9.e(o56.f0, composer, compositeKeyHash)
            composer.q(true)
        } else {
            composer.Y()
        }
        val scope = composer.u()
        if (scope != null) {
            // The restart lambda keeps the original changed, not dirty, so a rerun recomputes
            // every group the caller did not fix.
            scope.updateScope(LabelContentRestart(10.toByte(), changed, painter, contentDescription, modifier, contentScale))
        }
    }

    /**
     * Wraps [bitmap] in a painter remembered per bitmap and shows it with [LabelContent].
     */
    @JvmStatic
    fun ImageContent(
        bitmap: cp,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ly1,
        composer: Composer,
        changed: Int,
    ) {
        // The painter is rebuilt when composer.f(bitmap) is true or nothing is cached; otherwise
        // the stored BitmapPainter is reused.
        val bitmapChanged = composer.f(bitmap)
        var cachedPainter = composer.Q()
        if (bitmapChanged || cachedPainter === iq1.a) {
            val width = bitmap.width
            // Pack width and height into one long: width in the high bits, height in the low bits.
            val size = (bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            // For a 100 by 50 bitmap, size is (100 shl 32) or 50; masking height with 0xffffffff
            // keeps its sign bits out of the width half. The painter covers the whole bitmap from
            // IntOffset.Zero.
            val bitmapPainter = BitmapPainter(bitmap, IntOffset.Zero, IntSize(size))
            composer.n0(bitmapPainter)
            cachedPainter = bitmapPainter
        }
        // The flags forward the caller's bits for contentDescription through the null group
        // unchanged, leave the painter bits zero so LabelContent fills them, and add 8 so it
        // checks the painter with composer.h.
        LabelContent(
            cachedPainter as do0,
            contentDescription,
            modifier,
            contentScale,
            composer,
            (changed and 0x380000) or (changed and 0x70) or 8 or (changed and 0x380) or
                (changed and 0x1c00) or (changed and 0xe000) or (changed and 0x70000),
        )
    }

    /**
     * Forwards every argument to anchoredDraggable, leaving its other parameters at their
     * defaults.
     */
    @JvmStatic
    fun animatedBoundsModifier(
        modifier: Modifier,
        state: AnchoredDraggableState<Any?>,
        orientation: Orientation,
        enabled: Boolean,
        interactionSource: qp0,
    ): Modifier = modifier.anchoredDraggable(state, orientation, enabled, interactionSource)

    /**
     * Animates the offset of [anim] from its current value (0 when unset) to the position of
     * [target] in [anchors], unless that position is NaN or already reached.
     */
    @JvmStatic
    suspend fun animateToTargetValue(
        anim: AnchoredDraggableState<Any?>,
        velocity: Float,
        dragScope: nk,
        anchors: DraggableAnchors<Any?>,
        target: Any?,
        animationSpec: AnimationSpec<Float>,
    ) {
        val targetOffset = anchors.positionOf(target)
        val previous = pq7()
        // previous.X starts at the current offset, or at 0 when that offset is NaN.
        previous.X = if (anim.offset.isNaN()) 0.0f else anim.offset
        // A NaN target position skips the animation, as does a start already equal to it; for
        // example, offset NaN and a target at 300 animate from 0 to 300.
        if (!targetOffset.isNaN()) {
            val start = previous.X
            if (start != targetOffset) {
                // Each frame drags the scope to the animated value with its velocity and records
                // that value in previous.X.
                animate(start, targetOffset, velocity, animationSpec) { value, v -> dragScope.dragTo(value, v); previous.X = value }
            }
        }
    }

    /**
     * Runs the settle animation towards [targetValue] and returns the velocity it consumed.
     */
    @JvmStatic
    suspend fun runDecayAnimation(
        anim: AnchoredDraggableState<Any?>,
        targetValue: Any?,
        velocity: Float,
        snapSpec: AnimationSpec<Float>,
        decaySpec: DecayAnimationSpec<Float>,
    ): Float {
        val remainingVelocity = pq7()
        remainingVelocity.X = velocity
        // If animateToWithDecay returns r, X becomes velocity - r and the function returns
        // velocity - X, which is r; with velocity 1000 and r 200, X is 800 and 200 is returned.
        remainingVelocity.X = velocity - anim.animateToWithDecay(targetValue, velocity, snapSpec, decaySpec)
        return velocity - remainingVelocity.X
    }

    @JvmStatic
    suspend fun runDecayAnimationWithDefaults(anim: AnchoredDraggableState<Any?>, targetValue: Any?, velocity: Float): Float {
        val snapSpec: AnimationSpec<Float>
        // With usePreModifierChangeBehavior true, both specs come from the state; otherwise
        // AnchoredDraggableDefaults supplies them and any specs on the state are not read.
        if (anim.usePreModifierChangeBehavior) {
            // While usePreModifierChangeBehavior is true, a null spec ends in uo4.i0 and a NullPointerException.
            snapSpec = anim.snapAnimationSpec ?: run {
                uo4.i0("snapAnimationSpec")
                throw NullPointerException()
            }
        } else {
            snapSpec = AnchoredDraggableDefaults.SnapAnimationSpec
        }
        val decaySpec: DecayAnimationSpec<Float>
        if (anim.usePreModifierChangeBehavior) {
            decaySpec = anim.decayAnimationSpec ?: run {
                uo4.i0("decayAnimationSpec")
                throw NullPointerException()
            }
        } else {
            decaySpec = AnchoredDraggableDefaults.DecayAnimationSpec
        }
        return runDecayAnimation(anim, targetValue, velocity, snapSpec, decaySpec)
    }

    /**
     * Picks the anchor to settle on for [offset] and [velocity]: the closest one without velocity,
     * the next one in the fling direction above the velocity threshold, and otherwise the one
     * chosen by the positional threshold.
     */
    @JvmStatic
    fun computeTargetOffset(
        anchors: DraggableAnchors<Any?>,
        offset: Float,
        velocity: Float,
        positionalThreshold: Function1<Any?, Any?>,
        velocityThreshold: Function0<Any?>,
    ): Any? {
        if (!offset.isNaN()) {
            // Zero velocity picks the plain closest anchor; a magnitude at or above
            // velocityThreshold.b() picks the nearest anchor in the fling direction. Each !!
            // throws when closestAnchor returns null, as with empty anchors.
            val hasVelocity = abs(velocity) > 0.0f
            val isForward = hasVelocity && velocity > 0.0f
            if (!hasVelocity) {
                return anchors.closestAnchor(offset)!!
            }
            if (abs(velocity) >= abs((velocityThreshold.b() as Number).toFloat())) {
                return anchors.closestAnchor(offset, isForward)!!
            }
            // Below the velocity threshold the choice is between the anchors on either side. With
            // lower at 0, upper at 100, offset 60, positive velocity and a threshold of 50, the
            // distance from lower is 60, so upper wins; at offset 40 lower stays. Backward motion
            // measures from upper instead.
            val lower = anchors.closestAnchor(offset, false)!!
            val lowerPosition = anchors.positionOf(lower)
            val upper = anchors.closestAnchor(offset, true)!!
            val upperPosition = anchors.positionOf(upper)
            val threshold = abs((positionalThreshold.c(abs(lowerPosition - upperPosition)) as Number).toFloat())
            val passedThreshold = abs((if (!isForward) upperPosition else lowerPosition) - offset) >= threshold
            return when (passedThreshold) {
                true -> if (isForward) upper else lower
                false -> if (!isForward) upper else lower
            }
        }
        // A NaN offset passes this message to c.l and the function returns null.
        c.l("The offset provided to computeTarget must not be NaN.")
        return null
    }

    @JvmStatic
    @Synchronized
    fun getInstance(): nc {
        // Creation runs under the lock, so concurrent first calls share one IConfigurationProvider.
        var current = instance
        if (current == null) {
            current = DefaultConfigurationProvider()
            instance = current
        }
        return current
    }

    /**
     * Uses the direction of the paragraph when [offset] shares a line with a neighbouring
     * offset, and the bidi direction of the character otherwise.
     */
    @JvmStatic
    fun resolveTextDirection(layout: k79, offset: Int): mu7 {
        val input = layout.layoutInput
        val paragraphs = layout.multiParagraph
        // Empty text goes straight to the bidi direction. For text "ab" at offset 2, offset 1 is
        // on the same line, so the paragraph direction is used; an offset whose neighbours both
        // lie on other lines uses getBidiRunDirection.
        if (input.text.length != 0) {
            val line = paragraphs.getLineForOffset(offset)
            if (offset != 0 && line == paragraphs.getLineForOffset(offset - 1) ||
                offset != input.text.length && line == paragraphs.getLineForOffset(offset + 1)
            ) {
                return layout.getParagraphDirection(offset)
            }
        }
        return layout.getBidiRunDirection(offset)
    }

    /**
     * Remembers a state that starts idle for [key], and keeps it updated by an effect keyed on
     * [key] and [flag].
     */
    @JvmStatic
    fun rememberIdleState(key: String, flag: Boolean, composer: Composer): MutableState<Any?> {
        // The state is recreated at PlaybackPhase.Idle.next(flag) when composer.f(key) is true or
        // nothing is cached; the effect lambda is rebuilt when the state or flag checks return
        // true, then passed to kz1.l with key and flag.
        val keyChanged = composer.f(key)
        var cachedState = composer.Q()
        val empty = iq1.a
        if (keyChanged || cachedState === empty) {
            cachedState = mca.a0(PlaybackPhase.Idle.next(flag))
            composer.n0(cachedState)
        }
        val state = cachedState as MutableState<Any?>
        val effectInvalid = composer.f(state) or composer.g(flag)
        var cachedEffect = composer.Q()
        if (effectInvalid || cachedEffect === empty) {
            val effect: suspend CoroutineScope.() -> Unit = { state.value = PlaybackPhase.Idle.next(flag) }
            cachedEffect = effect
            composer.n0(cachedEffect)
        }
        kz1.l(key, flag, cachedEffect as oy3, composer)
        return state
    }

    @JvmStatic
    suspend fun runIgnoringSignal(valueProvider: Function0<Any?>, block: oy3) {
        // Each new value cancels the running block with AnchoredDragFinishedSignal and joins it
        // before launching the next one undispatched. A block that completes cancels the whole
        // scope with the same signal, which ends collection; the catch turns this into a normal
        // return after the first block that finishes without being replaced.
        try {
            coroutineScope {
                var previous: Job? = null
                snapshotFlow { valueProvider.invoke() }.collect { latest ->
                    previous?.apply { cancel(AnchoredDragFinishedSignal()); join() }
                    previous = launch(start = CoroutineStart.UNDISPATCHED) {
                        (block as suspend (Any?) -> Unit).invoke(latest)
                        this@coroutineScope.cancel(AnchoredDragFinishedSignal())
                    }
                }
            }
        } catch (signal: AnchoredDragFinishedSignal) {
            // Thrown to stop the block early; not an error.
        }
    }

    @JvmStatic
    fun shouldAnimate(
        isIncoming: Boolean,
        hasEncryptedData: Boolean,
        isFirstFrame: Boolean,
        continuous: Boolean,
        pressed: Boolean,
        dragged: Boolean,
    ): Boolean {
        // isIncoming true with isFirstFrame false gives true even with every other flag false; on
        // the first frame only continuous, pressed or dragged can give true.
        val targetHasAlpha = (isIncoming || hasEncryptedData) && !isFirstFrame
        return continuous || pressed || dragged || targetHasAlpha
    }

    /**
     * Calls [shouldAnimate] with `pressed` false; bits 8 and 0x20 of [mask] reset
     * [continuous] and [dragged] to false.
     */
    @JvmStatic
    fun shouldAnimateWithDefaults(
        isIncoming: Boolean,
        hasEncryptedData: Boolean,
        isFirstFrame: Boolean,
        continuous: Boolean,
        dragged: Boolean,
        mask: Int,
    ): Boolean {
        // A mask of 0x28 clears both continuous and dragged, leaving only the isIncoming or
        // hasEncryptedData term.
        return shouldAnimate(
            isIncoming,
            hasEncryptedData,
            isFirstFrame,
            if ((mask and 8) != 0) false else continuous,
            false,
            if ((mask and 0x20) != 0) false else dragged,
        )
    }

    /**
     * The file card's automatic download decision under the name it asks it by: the image card's, in the same call
     * (MediaUi.shouldAutoDownload: the account's policy for the kind on the connection in use decides).
     */
    @JvmStatic
    fun shouldAnimateDefault(
        isOutgoing: Boolean,
        policyAllows: Boolean,
        unmetered: Boolean,
        downloaded: Boolean,
        hasEntry: Boolean,
        mask: Int,
    ): Boolean = shouldAutoDownload(isOutgoing, policyAllows, unmetered, downloaded, hasEntry, mask)

    // animation

    /** animateFloatAsState as compiled code calls it (AnimatedValues). */
    @JvmStatic
    fun animateTarget(targetValue: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        AnimatedValues.animateFloat(targetValue, spec, label, composer, changed, mask) as State<Float>

    /** animate(initialValue, targetValue, animationSpec, block), its initial velocity at the default (mask bit 2). */
    suspend fun animate(initialValue: Float, targetValue: Float, spec: AnimationSpec<Float>, block: (Float, Float) -> Unit, mask: Int) =
        androidx.compose.animation.core.animate(initialValue, targetValue, animationSpec = spec, block = block)

    /** The context's MotionDurationScale factor, 1 without one. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
