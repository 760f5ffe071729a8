/*
 * Shows a small disappearing-message indicator and keeps it current over time.
 * resolveRetentionState computes a first RetentionState from AttachmentMeta and a clock, then runs
 * collectRetentionState in produceState. That loop recomputes the state with
 * computeRetentionState, emits it, and sleeps for the state's `relative` delay until the state is
 * no longer Active or has no delay left. DisappearingMessageStatus can turn None into Off, then
 * DisappearingMessageIcon draws a static timer for Off or a pie countdown with a localized label
 * for Active. The RenderSubtitle, RenderToggle and RenderLoading functions only forward their
 * arguments to a context-menu area.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("DisappearingMessageUi")

package unnamed

import android.icu.text.ListFormatter
import android.icu.text.RelativeDateTimeFormatter
import android.text.format.DateUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp

import dev.ipf.whitenoise.android.R

import java.util.TimeZone
import kotlin.math.ceil
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Forwards the manager and content unchanged to ContextMenuArea; Kotlin picks the overload from
 * the first argument's type.
 */
@Composable
fun RenderSubtitle(
	text: TextFieldSelectionManager,
	colors: @Composable () -> Unit,
) {
	ContextMenuArea(
		text,
		colors,
	)
}

/** The same menu area over the project's own text field state (ModelStateAction 1): MediaMixUi.SelectableContent. */
@Composable
fun RenderSubtitle(
	state: unnamed.textmenu.StateMachine,
	colors: androidx.compose.runtime.internal.ComposableLambda,
) {
	// The current composer and a zero changed-mask are passed by hand as SelectableContent's
	// trailing arguments.
	MediaMixUi.SelectableContent(state, colors, androidx.compose.runtime.currentComposer, 0)
}

/**
 * Forwards the selection state, the visibility flag and the content to the matching
 * ContextMenuArea overload.
 */
@Composable
fun RenderToggle(
	state: TextFieldSelectionState,
	isVisible: Boolean,
	colors: @Composable () -> Unit,
) {
	ContextMenuArea(
		state,
		isVisible,
		colors,
	)
}

/**
 * Forwards the SelectionManager and content to the matching ContextMenuArea overload.
 */
@Composable
fun RenderLoading(
	state: SelectionManager,
	colors: @Composable () -> Unit,
) {
	ContextMenuArea(state, colors)
}

/**
 * Draws a 14dp outlined circle with a filled wedge that starts at 12 o'clock and sweeps clockwise
 * by progress. For example, progress 0.25 gives a 90° wedge ending at 3 o'clock. The label is
 * exposed as the state description.
 */
@Composable
fun RetentionLabel(
	progress: Float,
	iconTint: Color,
	contentDescription: String,
	label: String,
) {
	// Replaces the tint's own alpha with 0.82 rather than scaling it.
	val trackColor = iconTint.copy(alpha = 0.82f)
	Canvas(
		modifier = Modifier
			.size(14.dp)
			.semantics(mergeDescendants = false) {
				this.contentDescription = contentDescription
				stateDescription = label
			},
	) {
		drawCircle(
			color = iconTint,
			style = Stroke(width = 1.dp.toPx()),
		)
		// Progress is not clamped here; values from computeRetentionState are already coerced into
		// 0..1.
		drawArc(
			color = trackColor,
			startAngle = -90f,
			sweepAngle = 360f * progress,
			useCenter = true,
		)
	}
}

@Composable
fun DisappearingMessageIcon(
	state: RetentionState,
	iconTint: Color,
) {
	val description = stringResource(
		R.string.disappearing_message,
	)

	when (state) {
		RetentionState.None -> Unit
		RetentionState.Off -> {
			// The timer vector is built once and cached for later compositions
			var timerIcon = TimerIconCache.Icon
			// TimerIconCache is a shared holder, so only a composition that finds it empty builds
			// the vector; later ones reuse the stored instance.
			if (timerIcon == null) {
				timerIcon = ImageVector.Builder(
					name = "Outlined.Timer",
					defaultWidth = 24.dp,
					defaultHeight = 24.dp,
					viewportWidth = 24f,
					viewportHeight = 24f,
					autoMirror = false,
				).apply {
					path(fill = SolidColor(Color.Black)) {
						moveTo(15f, 1f)
						horizontalLineTo(9f)
						verticalLineToRelative(2f)
						horizontalLineToRelative(6f)
						verticalLineTo(1f)
						close()
						moveTo(11f, 14f)
						horizontalLineToRelative(2f)
						verticalLineTo(8f)
						horizontalLineToRelative(-2f)
						verticalLineTo(14f)
						close()
						moveTo(19.03f, 7.39f)
						lineToRelative(1.42f, -1.42f)
						curveToRelative(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f)
						lineToRelative(-1.42f, 1.42f)
						curveTo(16.07f, 4.74f, 14.12f, 4f, 12f, 4f)
						curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
						reflectiveCurveToRelative(4.02f, 9f, 9f, 9f)
						reflectiveCurveToRelative(9f, -4.03f, 9f, -9f)
						curveTo(21f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f)
						close()
						moveTo(12f, 20f)
						curveToRelative(-3.87f, 0f, -7f, -3.13f, -7f, -7f)
						reflectiveCurveToRelative(3.13f, -7f, 7f, -7f)
						reflectiveCurveToRelative(7f, 3.13f, 7f, 7f)
						reflectiveCurveTo(15.87f, 20f, 12f, 20f)
						close()
					}
				}.build()
				TimerIconCache.Icon = timerIcon
			}
			// Off uses a fixed 0.76 alpha on the tint, so it reads differently from the
			// countdown's 0.82 wedge.
			Icon(
				imageVector = timerIcon,
				contentDescription = description,
				modifier = Modifier.size(14.dp),
				tint = iconTint.copy(alpha = 0.76f),
			)
		}

		is RetentionState.Active -> RetentionCountdown(
			state = state,
			iconTint = iconTint,
			contentDescription = description,
		)
	}
}

/**
 * The label is the relative time left (or the expired text) joined with the absolute expiry date
 * and time by the locale's list pattern.
 */
@Composable
fun RetentionCountdown(
	state: RetentionState.Active,
	iconTint: Color,
	contentDescription: String,
) {
	val baseContext = LocalContext.current
	val locale = LocalConfiguration.current.locales[0]
	val expired = stringResource(R.string.disappearing_message_expired)
	// The zone id is read on each composition and used as a remember key, so the absolute text is
	// rebuilt if the default zone changes.
	val timeZoneId = TimeZone.getDefault().id
	val remainingMs = state.remainingMs
	val absolute = remember(locale, timeZoneId, state.expiresAt) {
		DateUtils.formatDateTime(
			baseContext,
			state.expiresAt,
			DateUtils.FORMAT_SHOW_TIME or
				DateUtils.FORMAT_SHOW_YEAR or
				DateUtils.FORMAT_SHOW_DATE or
				DateUtils.FORMAT_ABBREV_MONTH,
		)
	}
	val label = remember(locale, remainingMs, absolute, expired) {
		val listFormatter = ListFormatter.getInstance(locale)
		val relativePortion = if (remainingMs > 0L) {
			require(remainingMs > 0L) { "Relative retention time requires a positive duration" }
			val relativeFormatter = RelativeDateTimeFormatter.getInstance(locale)
			// Rounds up to the largest unit that fits the remaining time
			val (amount, unit) = when {
				// The amount is rounded up within the largest unit that fits. For example, 90_000
				// ms gives ceil(1.5) = 2 minutes, and 90_000_000 ms (25 h) gives 2 days.
				remainingMs >= 86_400_000L ->
					ceil(remainingMs / 8.64E7) to RelativeDateTimeFormatter.RelativeUnit.DAYS
				remainingMs >= 3_600_000L ->
					ceil(remainingMs / 3.6E6) to RelativeDateTimeFormatter.RelativeUnit.HOURS
				remainingMs >= 60_000L ->
					ceil(remainingMs / 60000.0) to RelativeDateTimeFormatter.RelativeUnit.MINUTES
				else ->
					ceil(remainingMs / 1000.0) to RelativeDateTimeFormatter.RelativeUnit.SECONDS
			}
			relativeFormatter.format(amount, RelativeDateTimeFormatter.Direction.NEXT, unit)
		} else {
			// remainingMs is 0 once the clamped clock reaches expiry, which selects the localized
			// expired text.
			expired
		}
		listFormatter.format(relativePortion, absolute)
	}

	RetentionLabel(
		progress = state.progress,
		iconTint = iconTint,
		contentDescription = contentDescription,
		label = label,
	)
}

@Composable
@JvmName("DisappearingMessageStatus")
fun DisappearingMessageStatus(
	state: RetentionState,
	iconTint: Color,
	showDisappearingMessageOff: Boolean,
) {
	// The flag only upgrades None to Off; Off and Active states pass through unchanged.
	val state = if (showDisappearingMessageOff && state is RetentionState.None) {
		RetentionState.Off
	} else {
		state
	}

	// Returns before the Box, so a None state takes no layout space.
	if (state is RetentionState.None) {
		return
	}

	Box(
		modifier = Modifier.size(14.dp),
	) {
		DisappearingMessageIcon(
			state = state,
			iconTint = iconTint,
		)
	}
}

@Composable
fun resolveRetentionState(
	metadata: AttachmentMeta?,
	clock: () -> Long,
): RetentionState {
	if (metadata == null) {
		return RetentionState.None
	}

	// key restarts produceState and recomputes the initial value whenever metadata is no longer
	// equal to the previous value.
	return key(metadata) {
		// Computing synchronously lets the first frame show the right state before the coroutine
		// has run.
		val initial = computeRetentionState(metadata, clock())
		// The loop reads the latest clock lambda through this state, so a new clock does not
		// restart the coroutine.
		val currentClock by rememberUpdatedState(clock)
		val state by produceState(initial) {
			collectRetentionState(
				metadata = metadata,
				clock = { currentClock() },
				sleep = { delay(it) },
				emit = { value = it },
			)
		}
		state
	}
}

fun computeRetentionState(
	metadata: AttachmentMeta?,
	nowMs: Long,
): RetentionState {
	if (metadata == null) {
		return RetentionState.None
	}

	val durationSecs = metadata.durationSecs
	// Durations too large to convert to milliseconds without overflowing a Long become null, which
	// yields Off.
	val durationMs = if (durationSecs <= (Long.MAX_VALUE / 1000L).toULong()) {
		durationSecs.toLong() * 1000L
	} else {
		null
	}
	val expiresAtSecs = metadata.expiresAtSecs
	// A missing or zero expiry, or one that would overflow when converted to milliseconds, becomes
	// null.
	val expiresAtMs = expiresAtSecs?.takeIf {
		it > 0uL
	}?.let { activeRetention ->
		activeRetention.takeIf {
			it <= (Long.MAX_VALUE / 1000L).toULong()
		}?.toLong()?.times(1_000L)
	}
	// The window must start at or after 0: an expiry earlier than the duration is treated as Off.
	return if (durationMs == null || durationMs <= 0L || expiresAtMs == null || expiresAtMs < durationMs) {
		RetentionState.Off
	} else {
		// A negative clock is treated as 0 before clamping to the window. For example, a 3600 s
		// duration expiring at 10_000 s gives a window of 6_400_000..10_000_000 ms; now =
		// 9_000_000 gives remaining 1_000_000 and progress about 0.278.
		val effectiveNowMs = (if (nowMs < 0L) 0L else nowMs).coerceIn(expiresAtMs - durationMs, expiresAtMs)
		val remainingMs = expiresAtMs - effectiveNowMs
		val progress = (remainingMs.toDouble() / durationMs).coerceIn(0.0, 1.0).toFloat()
		RetentionState.Active(
			progress = progress,
			// Refresh less often while expiry is far away, aligned to the next step boundary
			relative = remainingMs.takeIf { it > 0L }?.let { remaining ->
				val stepMs = when {
					// The delay is the time until the remaining time reaches the next multiple of
					// the step. For example, remaining 130_000 with a 15 s step gives (129_999 %
					// 15_000) + 1 = 10_000, and an exact multiple gives a full step. The result is
					// never below 250 ms.
					remaining > 24L * 60L * 60L * 1_000L -> 15L * 60L * 1_000L
					remaining > 60L * 60L * 1_000L -> 5L * 60L * 1_000L
					remaining > 5L * 60L * 1_000L -> 60L * 1_000L
					remaining > 60L * 1_000L -> 15L * 1_000L
					else -> 1_000L
				}
				((remaining - 1L) % stepMs + 1L).coerceAtLeast(250L)
			},
			remainingMs = remainingMs,
			expiresAt = expiresAtMs,
		)
	}
}

suspend fun collectRetentionState(
	metadata: AttachmentMeta?,
	clock: () -> Long,
	sleep: suspend (Long) -> Unit,
	emit: (RetentionState) -> Unit,
) {
	// The loop also ends when the coroutine is cancelled, such as when produceState leaves
	// composition.
	while (currentCoroutineContext().isActive) {
		val state = computeRetentionState(
			metadata = metadata,
			nowMs = clock(),
		)
		emit(state)

		// Off or None states are final; once they are emitted, the loop ends.
		val active = state as? RetentionState.Active ?: break
		// relative is null once remaining reaches 0, so the expired state is emitted once and then
		// polling stops.
		val relativeMs = active.relative ?: break
		sleep(relativeMs)
	}
}
