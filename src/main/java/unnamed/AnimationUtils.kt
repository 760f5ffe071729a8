package unnamed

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
import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import org.osmdroid.config.DefaultConfigurationProvider
import org.osmdroid.config.IConfigurationProvider
object AnimationUtils {
    @JvmField
    var instance: IConfigurationProvider? = null

    @JvmField
    val cachedSpring: b2 = b2(20.toByte())

    @JvmField
    val defaultDecaySpec: zp2 = zp2(gkb(13.toByte()))

    /**
     * Lays out [painter] clipped to the bounds of [modifier], scaled with [contentScale], and
     * exposes [contentDescription] to semantics when it is not null.
     */
    @JvmStatic
    fun LabelContent(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
    ) {
        val alignment = nj1.e0
        composer.startRestartGroup(1142754848)
        // Track which arguments changed so the body can be skipped.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(1.0f)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
        }
        // Under mask 0x92493, the value 0x92492 means bit 0 is clear and every slot holds its
        // "same" pattern. Only then is composer.V asked with false.
        if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            var semantics: Modifier = Modifier
            val empty = iq1.a
            if (contentDescription != null) {
                composer.startReplaceGroup(1899222916)
                // 32 in the 0x70 slot means contentDescription was reported as changed, so the
                // cached semantics must be rebuilt.
                val descriptionChanged = (dirty and 0x70) == 32
                var cachedSemantics = composer.rememberedValue()
                if (descriptionChanged || cachedSemantics === empty) {
                    cachedSemantics = kh2(contentDescription, 23.toByte())
                    composer.updateRememberedValue(cachedSemantics)
                }
                semantics = z78.b(semantics, false, cachedSemantics as Function1<Any?, Any?>)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1899381698)
                composer.endReplaceGroup()
            }
            val paintModifier = uo4.b0(uo4.r(modifier.then(semantics)), painter, contentScale, null, 2)
            var cachedPolicy = composer.rememberedValue()
            // The measure policy never depends on the arguments, so it is stored once and reused.
            if (cachedPolicy === empty) {
                cachedPolicy = fo.e
                composer.updateRememberedValue(cachedPolicy)
            }
            val measurePolicy = cachedPolicy as MeasurePolicy
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val materializedModifier = uo4.Y(composer, paintModifier)
            val localMap = composer.currentCompositionLocalMap
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(jw4.R0)
            } else {
                composer.useNode()
            }
            lc9.e(o56.e0, composer, measurePolicy)
            lc9.e(o56.d0, composer, localMap)
            lc9.d(composer)
            lc9.e(o56.c0, composer, materializedModifier)
            lc9.e(o56.f0, composer, compositeKeyHash)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Captures the original changed value so that a later restart recomposes with the same
            // arguments.
            scope.updateScope(e6(10.toByte(), changed, painter, contentDescription, modifier, contentScale))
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
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
    ) {
        val bitmapChanged = composer.changed(bitmap)
        var cachedPainter = composer.rememberedValue()
        if (bitmapChanged || cachedPainter === iq1.a) {
            val width = bitmap.a.width
            // Pack width and height into one long: width in the high bits, height in the low bits.
            val size = (bitmap.a.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            val bitmapPainter = do0(bitmap, size)
            bitmapPainter.g = true
            composer.updateRememberedValue(bitmapPainter)
            cachedPainter = bitmapPainter
        }
        // Forwards the slots from changed with bit 8 set, so LabelContent compares the painter
        // with h.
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

    @JvmStatic
    fun animatedBoundsModifier(
        modifier: Modifier,
        state: ok,
        orientation: Orientation,
        enabled: Boolean,
        interactionSource: qp0,
    ): Modifier = modifier.then(xj(state, orientation, enabled, interactionSource))

    /**
     * Animates the offset of [anim] from its current value (0 when unset) to the position of
     * [target] in [anchors], unless that position is NaN or already reached.
     */
    @JvmStatic
    suspend fun animateToTargetValue(
        anim: ok,
        velocity: Float,
        dragScope: nk,
        anchors: gr2,
        target: Any?,
        animationSpec: tv,
    ) {
        val targetOffset = anchors.f(target)
        val previous = Ref.FloatRef()
        // A NaN current offset counts as 0.
        previous.element = if (anim.j.g().isNaN()) 0.0f else anim.j.g()
        // A NaN target offset leaves anim untouched, and so does an offset already reached.
        if (!targetOffset.isNaN()) {
            val start = previous.element
            if (start != targetOffset) {
                uf8.s(start, targetOffset, velocity, animationSpec, d64(dragScope, previous, 8.toByte()))
            }
        }
    }

    /**
     * Runs the settle animation towards [targetValue] and returns the velocity it consumed.
     */
    @JvmStatic
    suspend fun runDecayAnimation(
        anim: ok,
        targetValue: Any?,
        velocity: Float,
        snapSpec: tv,
        decaySpec: zp2,
    ): Float {
        val remainingVelocity = Ref.FloatRef()
        remainingVelocity.element = velocity
        anim.a(targetValue, MutatePriority.Default, bk(anim, velocity, snapSpec, remainingVelocity, decaySpec, null))
        // Returns the velocity consumed. For example, 1000 in with 200 left gives 800.
        return velocity - remainingVelocity.element
    }

    @JvmStatic
    suspend fun runDecayAnimationWithDefaults(anim: ok, targetValue: Any?, velocity: Float): Float {
        val snapSpec: tv
        if (anim.d()) {
            // While anim.d() is true, a null spec ends in uo4.i0 and a NullPointerException.
            snapSpec = anim.d ?: run {
                uo4.i0("snapAnimationSpec")
                throw NullPointerException()
            }
        } else {
            snapSpec = wj.a
        }
        val decaySpec: zp2
        if (anim.d()) {
            decaySpec = anim.e ?: run {
                uo4.i0("decayAnimationSpec")
                throw NullPointerException()
            }
        } else {
            decaySpec = wj.c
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
        anchors: gr2,
        offset: Float,
        velocity: Float,
        positionalThreshold: Function1<Any?, Any?>,
        velocityThreshold: Function0<Any?>,
    ): Any? {
        if (!offset.isNaN()) {
            val hasVelocity = abs(velocity) > 0.0f
            val isForward = hasVelocity && velocity > 0.0f
            if (!hasVelocity) {
                // Zero velocity, including -0.0, settles on the closest anchor.
                return anchors.a(offset)!!
            }
            // A velocity at or above the threshold skips the positional check and takes the next
            // anchor in that direction.
            if (abs(velocity) >= abs((velocityThreshold.invoke() as Number).toFloat())) {
                return anchors.b(offset, isForward)!!
            }
            val lower = anchors.b(offset, false)!!
            val lowerPosition = anchors.f(lower)
            val upper = anchors.b(offset, true)!!
            val upperPosition = anchors.f(upper)
            val threshold = abs((positionalThreshold.invoke(abs(lowerPosition - upperPosition)) as Number).toFloat())
            // Moving forward measures from the lower anchor, and moving back measures from the
            // upper one. For example, with anchors 0 and 100 and a threshold of 50, a forward move
            // from 60 passes and picks upper.
            val passedThreshold = abs((if (!isForward) upperPosition else lowerPosition) - offset) >= threshold
            return when (passedThreshold) {
                true -> if (isForward) upper else lower
                false -> if (!isForward) upper else lower
            }
        }
        // A NaN offset reaches c.l before null is returned.
        c.l("The offset provided to computeTarget must not be NaN.")
        return null
    }

    @JvmStatic
    @Synchronized
    fun getInstance(): IConfigurationProvider {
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
    fun resolveTextDirection(layout: TextLayoutResult, offset: Int): ResolvedTextDirection {
        val input = layout.a
        val paragraphs = layout.b
        // Empty text skips the line lookups and uses the character direction.
        if (input.a.Y.length != 0) {
            val line = paragraphs.d(offset)
            // Offset 0 has no previous neighbour to compare, and the offset at the text end has no
            // next one.
            if (offset != 0 && line == paragraphs.d(offset - 1) ||
                offset != input.a.Y.length && line == paragraphs.d(offset + 1)
            ) {
                return layout.a(offset)
            }
        }
        return layout.i(offset)
    }

    /**
     * Remembers a state that starts idle for [key], and keeps it updated by an effect keyed on
     * [key] and [flag].
     */
    @JvmStatic
    fun rememberIdleState(key: String, flag: Boolean, composer: Composer): MutableState<Any?> {
        val keyChanged = composer.changed(key)
        var cachedState = composer.rememberedValue()
        val empty = iq1.a
        // A new key discards the old state and starts again from idle.
        if (keyChanged || cachedState === empty) {
            cachedState = mca.a0(h70.Idle.c(flag))
            composer.updateRememberedValue(cachedState)
        }
        val state = cachedState as MutableState<Any?>
        val effectInvalid = composer.changed(state) or composer.changed(flag)
        var cachedEffect = composer.rememberedValue()
        if (effectInvalid || cachedEffect === empty) {
            cachedEffect = y5(state, flag, null)
            composer.updateRememberedValue(cachedEffect)
        }
        kz1.l(key, flag, cachedEffect as Function2<Any?, Any?, Any?>, composer)
        return state
    }

    @JvmStatic
    suspend fun runIgnoringSignal(valueProvider: Function0<Any?>, block: Function2<Any?, Any?, Any?>) {
        try {
            // Only tj is swallowed; any other exception propagates.
            qi7.u(o(valueProvider, block, null, 3.toByte()))
        } catch (signal: tj) {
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
        // On the first frame, isIncoming and hasEncryptedData alone never start an animation.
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
        return shouldAnimate(
            isIncoming,
            hasEncryptedData,
            isFirstFrame,
            if ((mask and 8) != 0) false else continuous,
            false,
            if ((mask and 0x20) != 0) false else dragged,
        )
    }

    // issue 7 (animation)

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
