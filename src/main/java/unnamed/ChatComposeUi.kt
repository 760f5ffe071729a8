/*
 * Drives the voice-recording controls of the chat screen and gathers the text-input and
 * notification helpers used around it. SlideToCancelPanel, MicButton and RecordingStatus all read
 * one shared VoiceRecorder: its drag offset, its silent and paused flags, its elapsed time and its
 * lock and session state. Each registers a restart scope so it redraws when that state changes.
 * buildCursorAnchorInfo turns an editor's value, offset mapping and text layout into the
 * CursorAnchorInfo an input method reads, filling only the sections its flags ask for. The
 * remaining functions build notification content, group-title strings, sender pictures and display
 * names, passing names through NameFilter and resolving markdown mentions before rendering.
 */
@file:JvmName("ChatComposeUi")

package unnamed

import android.content.Context
import androidx.compose.animation.core.RepeatMode
import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.whitenoise.android.R
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as Marker
import unnamed.PointerDragHandler as MicGestureHandler
import androidx.compose.ui.text.input.TextFieldValue as EditorState
import unnamed.NotificationJob as ViewportTrackingJob
import unnamed.FlowHandler
import unnamed.FlowHandler as ChatLabels
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.style.ResolvedTextDirection
import dev.ipf.marmotkit.UserProfileMetadataFfi
import kotlin.coroutines.Continuation
/**
 * Draws a circular lock badge that follows the recorder's drag offset. The badge is filled with
 * the primary colour when silent is set and with surfaceVariant otherwise, and the icon tint
 * switches the same way between onPrimary and onSurfaceVariant.
 */
fun SlideToCancelPanel(
    recorder: VoiceRecorder,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-251579250)
    val dirty = (if (composer.changed(recorder)) 4 else 2) or changed or 0x30
    val restartModifier: Modifier
    // When shouldExecute returns false the body is skipped, and the node emitted earlier stays as
    // it was.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Nothing is drawn while locked or when no session is active, but a restart block is
        // still set so the panel recomposes once that state changes.
        if (recorder.isLocked() || !recorder.isSessionActive()) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RecorderRestart(recorder, changed, 0.toByte()))
            }
            return
        }
        val density = composer.consume(LocalDensity)
        // The negated upward offset is converted to dp and clamped to 0..80, so the offset below
        // ranges from -56 dp (at 0) to -136 dp (at 80).
        val progress = ComposeMath.clampFloat(density.toDp(-recorder.offsetY.floatValue), 0f, 80f)
        val silent = recorder.silent.value
        // Example: an offsetY of -120 px at density 3 gives 40 dp, so the circle is shifted by -96
        // dp; a positive offsetY clamps to 0 and leaves it at -56 dp.
        val circle = ModifierOps.clip(
            ChatTheme.fill(OffsetModifiers.horizontalOffset(-progress - 56f), 36f),
            CornerShapes.CIRCLE,
        )
        val background: Long
        if (silent) {
            composer.startReplaceGroup(-78902557)
            background = ColorSchemes.colors(composer).primary
            composer.end(false)
        } else {
            composer.startReplaceGroup(-78816036)
            background = ColorSchemes.colors(composer).surfaceVariant
            composer.end(false)
        }
        val filled = ComposeMath.background(circle, background, ComposeDefaults.RECTANGLE_SHAPE)
        val policy = BoxPolicies.boxMeasurePolicy(ColorSchemes.CENTER, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = ModifierOps.materialize(composer, filled)
        // Emits the layout node that hosts the icon.
        composer.startReusableNode()
        // A node is created on first composition and reused afterwards; the setters that follow
        // update the measure policy, locals, key hash and modifier on whichever node is current.
        if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy)
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals)
        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.updateKeyHash(composer)
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized)
        val icon = LockIcon.get()
        val tint: Long
        if (silent) {
            composer.startReplaceGroup(-2029060561)
            tint = ColorSchemes.colors(composer).onPrimary
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2028979992)
            tint = ColorSchemes.colors(composer).onSurfaceVariant
            composer.end(false)
        }
        restartModifier = EmptyModifier.INSTANCE
        IconComposables.icon(icon, null, ChatTheme.fill(restartModifier, 18f), tint, composer, 432, 0)
        // Closes the node that startReusableNode opened, after the icon has been emitted inside
        // it.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
    }
    // The restart scope is registered on every path that reaches here, so a change in the
    // recorder's observed state reruns the panel.
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(ActionLambda3(recorder, restartModifier, changed, 0.toByte()) as (Composer, Int) -> Unit)
}

fun Modifier.withPointerHandler(
    marker: Marker,
    consumer: NestedScrollDispatcher?,
): Modifier = nestedScroll(marker, consumer)

/**
 * Floating mic button that is error-coloured while a recording session is active and primary
 * otherwise. Taps go through a remembered RecorderAction, and press-and-drag gestures go through a
 * remembered pointer handler.
 */
fun MicButton(
    recorder: VoiceRecorder,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1945718318)
    val dirty = (if (composer.changed(recorder)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val feedback = composer.consume(LocalHapticFeedback)
        val density = composer.consume(LocalDensity)
        // Drag thresholds of 120 dp and 80 dp are converted to pixels here; at density 2.5 they
        // become 300 px and 200 px.
        val largeThresholdPx = density.toPx(120f)
        val smallThresholdPx = density.toPx(80f)
        val sessionActive = recorder.isSessionActive()
        // Mirrors the changed(recorder) check above and decides whether the remembered click
        // action must be replaced.
        val recorderChanged = (dirty and 0xe) == 4
        var onClick = composer.rememberedValue()
        // The remembered slot starts as the EMPTY sentinel, so the action is created on first
        // composition and then kept until the recorder changes.
        if (recorderChanged || onClick === ComposerSentinels.EMPTY) {
            onClick = RecorderAction(recorder, 2.toByte())
            composer.updateRememberedValue(onClick)
        }
        val sized = ChatTheme.fill(EmptyModifier.INSTANCE, 44f)
        val keysChanged = recorderChanged or
            composer.changedInstance(feedback) or
            composer.changed(largeThresholdPx) or
            composer.changed(smallThresholdPx)
        var handler = composer.rememberedValue()
        // The recorder, the feedback instance and both thresholds act as keys; if any one changes,
        // a new MicGestureHandler is built, so gestures never keep pixel values from an older
        // density.
        if (keysChanged || handler === ComposerSentinels.EMPTY) {
            handler = MicGestureHandler(recorder, feedback, largeThresholdPx, smallThresholdPx)
            composer.updateRememberedValue(handler)
        }
        val withGestures = PointerModifiers.pointerInput(sized, recorder, handler as PointerInputEventHandler)
        val containerColor: Long
        if (sessionActive) {
            composer.startReplaceGroup(-11116399)
            containerColor = ColorSchemes.colors(composer).error
            composer.end(false)
        } else {
            composer.startReplaceGroup(-11047889)
            containerColor = ColorSchemes.colors(composer).primary
            composer.end(false)
        }
        ComposeMath.floatingButton(
            onClick as () -> Unit,
            withGestures,
            null,
            containerColor,
            ColorSchemes.colors(composer).onPrimary,
            null,
            TtsBottomBar.CONTENT,
            composer,
            12582912,
            100,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RecorderRestart(recorder, changed, 1.toByte()))
    }
}

/**
 * Rounded status row shown during recording: a mic icon, a pulsing error-coloured dot, the elapsed
 * time, a spacer, and a hint whose icon and text depend on the lock state.
 */
fun RecordingStatus(
    recorder: VoiceRecorder,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(299531802)
    val dirty = changed or
        (if (composer.changed(recorder)) 4 else 2) or
        (if (composer.changed(modifier)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The dot's scale cycles between 1 and 1.6 on an infinite transition, each leg taking 700
        // ms and reversing at the end.
        val pulse = ComposeMath.animateFloat(
            ComposeMath.rememberInfiniteTransition(0, composer),
            1f,
            1.6f,
            ComposeMath.infiniteRepeatable(ComposeMath.tween(700, 2, Easings.STANDARD), RepeatBehavior.Reverse, 4),
            composer,
            29112,
            0,
        )
        val paused = recorder.paused.value
        val isRecording = recorder.isLocked()
        // The error colour is held here and reused as the timer colour; it is overwritten with
        // onSurfaceVariant further down when not paused, so the mic icon and the timer show the
        // error colour only while paused.
        var pauseColor = ColorSchemes.colors(composer).error

        val clipped = UiUtils.clip(modifier, ShapeFactory.rounded(24f))
        val surface = ColorSchemes.colors(composer).surfaceVariant
        val rectangle = ComposeDefaults.RECTANGLE_SHAPE
        val padded = PaddingModifiers.padding(ComposeMath.background(clipped, surface, rectangle), 14f, 10f)
        val policy = RowPolicies.rowMeasurePolicy(
            Arrangement2.spacedBy(10f),
            ColorSchemes.CENTER_VERTICALLY,
            composer,
            54,
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = ModifierOps.materialize(composer, padded)
        // Emits the layout node for the row.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy)
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals)
        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.updateKeyHash(composer)
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized)

        val micIcon = MicIcon.get()
        val micTint: Long
        if (paused) {
            composer.startReplaceGroup(-194460128)
            composer.end(false)
            micTint = pauseColor
        } else {
            composer.startReplaceGroup(-194458778)
            micTint = ColorSchemes.colors(composer).onSurfaceVariant
            composer.end(false)
        }
        val empty = EmptyModifier.INSTANCE
        IconComposables.icon(micIcon, null, ChatTheme.fill(empty, 22f), micTint, composer, 432, 0)

        val dotSize = ChatTheme.fill(empty, 10f)
        val pulseChanged = composer.changed(pulse)
        // The graphics-layer block is remembered against the pulse state and rebuilt only when
        // that state object changes.
        var layerBlock = composer.rememberedValue()
        if (pulseChanged || layerBlock === ComposerSentinels.EMPTY) {
            layerBlock = ScaleLayerBlock(pulse, 3.toByte())
            composer.updateRememberedValue(layerBlock)
        }
        BoxPolicies.box(
            ComposeMath.background(
                UiUtils.clip(dotSize.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit), ShapeFactory.CIRCLE),
                ColorSchemes.colors(composer).error,
                rectangle,
            ),
            composer,
            0,
        )

        // Example: 125400 ms gives 125 s, which formats as 2:05; a negative elapsed value is
        // clamped so the label reads 0:00.
        var totalSeconds = recorder.elapsedMillis.longValue / 1000L
        if (totalSeconds < 0L) {
            totalSeconds = 0L
        }
        val mins = totalSeconds / 60L
        val secs = totalSeconds % 60L
        val label = String.format("%d:%02d", mins, secs)
        val timerStyle = ColorSchemes.typography(composer).labelLarge
        // Only the unpaused branch replaces pauseColor, which the timer text below then uses.
        if (paused) {
            composer.startReplaceGroup(-194440448)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-194439098)
            pauseColor = ColorSchemes.colors(composer).onSurfaceVariant
            composer.end(false)
        }
        TextComposables.text(
            label, null, pauseColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timerStyle,
            composer, 0, 0, 131066,
        )
        Spacers.spacer(composer, LayoutWeight(1f, true))
        // While locked, the locked hint is shown; otherwise the hint is release to send.
        if (isRecording) {
            composer.startReplaceGroup(-1732538937)
            val lockIcon = LockIcon.get()
            val primary = ColorSchemes.colors(composer).primary
            IconComposables.icon(lockIcon, null, ChatTheme.fill(empty, 16f), primary, composer, 432, 0)
            val recordingLockedText = StringResources.stringResource(R.string.voice_message_locked, composer)
            val hintStyle = ColorSchemes.typography(composer).labelMedium
            TextComposables.text(
                recordingLockedText, null, ColorSchemes.colors(composer).primary, 0L, null, null, 0L, null, 0L,
                2, false, 1, 0, null, hintStyle, composer, 0, 24960, 110586,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1731802098)
            val releaseIcon = ReleaseHintIcon.get()
            val unlockUp = ColorUtils.withAlpha(ColorSchemes.colors(composer).onSurfaceVariant, 0.7f)
            IconComposables.icon(releaseIcon, null, ChatTheme.fill(empty, 14f), unlockUp, composer, 432, 0)
            val slideCancelText = StringResources.stringResource(R.string.voice_message_release_to_send, composer)
            val hintStyle = ColorSchemes.typography(composer).labelMedium
            TextComposables.text(
                slideCancelText, null, ColorUtils.withAlpha(ColorSchemes.colors(composer).onSurfaceVariant, 0.7f),
                0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, hintStyle, composer, 0, 24960, 110586,
            )
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionLambda3(recorder, modifier, changed, 1.toByte()) as (Composer, Int) -> Unit)
    }
}

/**
 * Fills a CursorAnchorInfo for the input method from the editor state and applies the caller's
 * transform matrix. Each of the four optional sections is added only when its flag is set, and
 * editor bounds and line bounds also need API 33 and 34 respectively.
 */
fun buildCursorAnchorInfo(
    builder: CursorAnchorInfo.Builder,
    value: EditorState,
    offsetMap: OffsetMapping,
    layout: TextLayoutResult,
    matrix: Matrix,
    visibleBounds: Bounds,
    editorBounds: Bounds,
    includeInsertionMarker: Boolean,
    includeCharacterBounds: Boolean,
    includeEditorBounds: Boolean,
    includeLineBounds: Boolean,
): CursorAnchorInfo {
    // Resetting first means nothing from an earlier use of this builder leaks into the result.
    builder.reset()
    builder.setMatrix(matrix)
    val selection = value.selection
    val composition = value.composition
    // The range is sent as min then max, so a selection dragged backwards still yields start <=
    // end.
    val selectionStart = selection.min
    builder.setSelectionRange(selectionStart, selection.max)
    val rtl = ResolvedTextDirection.Rtl

    // A negative selection start means there is no cursor, so the marker is left out.
    if (includeInsertionMarker && selectionStart >= 0) {
        val cursorOffset = offsetMap.toTransformed(selectionStart)
        val cursorRect = layout.cursorRect(cursorOffset)
        // The cursor x is clamped to the layout width, read from the high 32 bits of the packed
        // size, so a cursor at the trailing edge cannot report a position past the text.
        val left = ComposeMath.clampFloat(
            cursorRect.left,
            0f,
            (layout.size.packedValue shr 32).toInt().toFloat(),
        )
        val topVisible = visibleBounds.containsPoint(left, cursorRect.top)
        val bottomVisible = visibleBounds.containsPoint(left, cursorRect.bottom)
        val isRtl = layout.directionAt(cursorOffset) == rtl
        // If both ends of the cursor are visible, only the visible flag is set; if one is visible,
        // both flags are set; if neither is, only the invisible flag is set.
        var cursorLocation = if (topVisible || bottomVisible) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
        if (!topVisible || !bottomVisible) {
            cursorLocation = cursorLocation or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
        }
        if (isRtl) {
            cursorLocation = cursorLocation or CursorAnchorInfo.FLAG_IS_RTL
        }
        builder.setInsertionMarkerLocation(
            left,
            cursorRect.top,
            cursorRect.bottom,
            cursorRect.bottom,
            cursorLocation,
        )
    }

    if (includeCharacterBounds) {
        val compositionStart = if (composition != null) composition.start else -1
        val compositionEnd = if (composition != null) composition.end else -1
        // Character bounds are sent only for a non-empty composition; with no composition both
        // ends are -1 and this section is skipped.
        if (compositionStart >= 0 && compositionStart < compositionEnd) {
            builder.setComposingText(
                compositionStart,
                value.annotated.text.subSequence(compositionStart, compositionEnd),
            )

            val compositionStartOffset = offsetMap.toTransformed(compositionStart)
            val compositionEndOffset = offsetMap.toTransformed(compositionEnd)
            // Each transformed character takes four floats for left, top, right and bottom.
            // Example: a composition mapped to offsets 3..5 gives an 8-float array, and the
            // character at transformed offset 4 reads slots 4 to 7.
            val compositionBounds = FloatArray((compositionEndOffset - compositionStartOffset) * 4)
            layout.paragraphs.fillBoundingBoxes(
                TextRange(compositionStartOffset, compositionEndOffset),
                compositionBounds,
            )

            // The loop walks original offsets, so addCharacterBounds reports indices in the
            // editor's own text, while the array is indexed by transformed offset.
            var offset = compositionStart
            while (offset < compositionEnd) {
                val currentOffset = offsetMap.toTransformed(offset)
                val characterIndex = (currentOffset - compositionStartOffset) * 4
                val left = compositionBounds[characterIndex + 0]
                val top = compositionBounds[characterIndex + 1]
                val right = compositionBounds[characterIndex + 2]
                val bottom = compositionBounds[characterIndex + 3]
                // A character counts as visible when its box overlaps the visible bounds at all.
                // It counts as partly hidden when its top-left or bottom-right corner falls
                // outside them, so a clipped character carries both flags.
                var flags = if (visibleBounds.left < right && left < visibleBounds.right &&
                    visibleBounds.top < bottom && top < visibleBounds.bottom
                ) {
                    CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                } else {
                    0
                }
                if (!visibleBounds.containsPoint(left, top) || !visibleBounds.containsPoint(right, bottom)) {
                    flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                }
                if (layout.directionAt(currentOffset) == rtl) {
                    flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                }
                builder.addCharacterBounds(offset, left, top, right, bottom, flags)
                offset++
            }
        }
    }

    if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
        EditorBoundsApi.setEditorBounds(builder, editorBounds)
    }

    // Line bounds are skipped when the visible bounds are empty; otherwise every line from the one
    // at the visible top to the one at the visible bottom is added.
    if (Build.VERSION.SDK_INT >= 34 && includeLineBounds && !visibleBounds.isEmpty) {
        val paragraphs = layout.paragraphs
        // With no lines lastLine would be -1, so it is raised to 0 to keep the clamp range valid.
        var lastLine = paragraphs.lineCount - 1
        if (lastLine < 0) {
            lastLine = 0
        }
        val startVisibleTextLine = ComposeMath.clampInt(
            paragraphs.lineForY(visibleBounds.top),
            0,
            lastLine,
        )
        val startTextLine = ComposeMath.clampInt(
            paragraphs.lineForY(visibleBounds.bottom),
            0,
            lastLine,
        )
        for (index in startVisibleTextLine..startTextLine) {
            LineBoundsApi.addVisibleLineBounds(
                builder,
                layout.lineLeft(index),
                paragraphs.lineTop(index),
                layout.lineRight(index),
                paragraphs.lineBottom(index),
            )
        }
    }

    return builder.build()
}

/**
 * All four edges are inclusive, so a point lying exactly on the right or bottom edge counts as
 * inside.
 */
fun Bounds.containsPoint(x: Float, y: Float): Boolean =
    x <= right && left <= x && y <= bottom && top <= y

/**
 * Pairs the formatter's notification with the job's notification text. Without a job, every job
 * field is passed as null, the mode falls back to NotificationMode.None and the text is null.
 */
fun buildNotification(
    context: Context,
    ffi: NotificationUpdateFfi,
    job: ViewportTrackingJob?,
    transform: Function1<*, *>?,
): NotificationContent {
    val notification = NotificationTextFormatter.buildNotification(
        ffi,
        context,
        job?.account,
        job?.scope,
        job?.messageTapBehavior,
        job?.mode ?: NotificationMode.None,
        job?.accountPubkey,
        transform,
    )
    return NotificationContent(notification, job?.notificationText)
}

/** Sanitizes [raw] and drops the result when it is flagged as junk. */
fun sanitizeText(raw: String?): String? =
    NameFilter.sanitize(raw)?.takeIf { !TextFormatUtils.isJunk(it) }

/** Resolves the string resources used for group titles. */
fun createInviteHeader(context: Context): ChatLabels {
    // The inviter label and the unknown label are each fed to ResourceFormat.format to build the
    // people-count and just-you strings, so they must be resolved first.
    val groupTitleInviteFrom = context.getString(R.string.group_title_invite_from)
    val groupTitlePeopleCount = ResourceFormat.format(R.string.group_title_people_count, context, groupTitleInviteFrom)
    val unknown = context.getString(R.string.unknown)
    val justYou = ResourceFormat.format(R.string.just_you, context, unknown)
    return FlowHandler(groupTitleInviteFrom, groupTitlePeopleCount, unknown, justYou)
}

suspend fun loadSenderPicture(
    ffi: NotificationUpdateFfi,
    profiles: Function2<String, Continuation<UserProfileMetadataFfi?>, Any?>,
): String? {
    // The fetched profile picture is used when NameFilter.nonBlank keeps it; otherwise the
    // sender's picture URL from the notification is tried, and null results when neither is kept.
    val profile = profiles.metadata(ffi.sender.accountIdHex)
    return NameFilter.nonBlank(profile?.picture) ?: NameFilter.nonBlank(ffi.sender.pictureUrl)
}

/** Concatenates both lists and drops duplicates. */
fun <Peer : Any?> mergeDistinct(
    peers: List<Peer>,
    self: List<Peer>,
): List<Peer> = ListUtils.toList(ListUtils.toSet(ListUtils.plus(peers, self))) as List<Peer>

/**
 * Looks up the key for [cacheKey], then prefers [cachedName], then the sanitized result of
 * [fetchName]; a key that stays unresolved is reported to [onMissing].
 */
suspend fun resolveCachedName(
    cacheKey: String?,
    lookupKey: suspend (String?) -> String?,
    cachedName: (String) -> String?,
    fetchName: suspend (String) -> String?,
    onMissing: (String) -> Unit,
): String? {
    // A cache key that maps to no pubkey ends the lookup with null and is not reported as missing.
    val pubkey = lookupKey(cacheKey) ?: return null
    // A cached name is returned as it is, while a fetched name passes through NameFilter.sanitize.
    // onMissing fires only when the cache misses and fetching or sanitizing then gives null.
    return cachedName(pubkey)
        ?: fetchName(pubkey)?.let { NameFilter.sanitize(it) }
        ?: run {
            onMissing(pubkey)
            null
        }
}

/** Renders the markdown of [raw] with its mentions resolved; null when there is nothing to show. */
suspend fun extractFirstText(
    raw: String?,
    parse: suspend (String) -> MarkdownDocumentFfi,
    resolveMention: suspend (String) -> Any?,
): String? {
    // Null input, blank input and a parsed document with no blocks all return null before any
    // mention is resolved.
    if (raw == null) return null
    val text = if (!TextChecks.isBlank(raw)) raw else null
    if (text == null) return null
    val parsed = parse(text)
    val doc = (if (parsed.blocks.isEmpty()) null else parsed) ?: return null
    val named = LinkedHashMap<String, Any?>()
    // A LinkedHashSet keeps first-seen order and makes each mention resolve only once, even if it
    // appears several times.
    val mentions = LinkedHashSet<String>()
    MarkdownMentions.collect(doc.blocks, mentions, 0)
    for (mention in mentions) {
        named.put(mention, resolveMention(mention))
    }
    // Mentions are looked up through named::get, which yields the stored value for each one,
    // possibly null.
    val markdown = MarkdownText.render(doc, named::get, false).text
    // Markdown that renders to blank text is reported as null.
    return if (!TextChecks.isBlank(markdown)) markdown else null
}

/** Prefers the sanitized [cachedName], else falls back to [sanitizeText] of [alias]. */
fun resolveDisplayName(
    cachedName: String?,
    alias: String?,
): String? =
    NameFilter.sanitize(cachedName)
        ?: sanitizeText(alias)
