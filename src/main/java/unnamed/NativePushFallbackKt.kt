/*
 * Holds the helpers for the native-push refresh and the capability-fallback start, plus Compose
 * outline hit-testing, account-key comparison, fallback error messages, a settings fetch across
 * several accounts, and text utilities for an input connection, next to a set of design-token
 * constants. The two suspend helpers run platform checks on Dispatchers.IO and rethrow
 * CancellationException. Any other failure goes to a callback and is then handled like a negative
 * answer. Between steps they ask the caller's isActive and isStillCurrent lambdas again. The
 * fallback helper shares generation state with CapabilityFallbackController under its lock. The
 * outline test hands uneven rounded rectangles and generic paths to the path-intersection test.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:JvmName("NativePushFallbackKt")

package unnamed

import android.content.Intent
import android.graphics.Path
import android.graphics.RectF
import android.view.inputmethod.ExtractedText
import dev.ipf.marmotkit.NotificationSettingsFfi
import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.text.input.TextFieldValue
@JvmField
val cornerSmallShape: ShapeKeyTokens = ShapeKeyTokens.CornerSmall

@JvmField
val onSurfaceColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface

@JvmField
val disabledContainerOpacity: Float = 0.38f

@JvmField
val defaultSpacing: Float = 8f

@JvmField
val contentColor: ColorSchemeKeyTokens = onSurfaceColor

@JvmField
val stateLayerOpacity: Float = 0.12f

@JvmField
val outlineVariantColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OutlineVariant

@JvmField
val borderWidth: Float = 1f

@JvmField
val enabledContentColor: ColorSchemeKeyTokens = contentColor

val labelLargeTypography: TypographyKeyTokens = TypographyKeyTokens.LabelLarge

/**
 * This resolves through enabledContentColor and contentColor to onSurfaceColor. Top-level
 * initializers run in declaration order, so each alias must stay below the value it copies.
 */
@JvmField
val selectedContentColor: ColorSchemeKeyTokens = enabledContentColor

@JvmField
val disabledContentOpacity: Float = 0.38f

@JvmField
val primaryColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary

/**
 * Returns true only when the loaded settings show native push disabled and the caller is still
 * active after onNativePushDisabled has run. Every other path, including errors and a missing
 * capability, returns false.
 */
internal suspend fun refreshNativePushState(
    activeAccount: AccountKey,
    platform: NativePushPlatform,
    isActive: () -> Boolean,
    isStillCurrent: () -> Boolean,
    onCapabilityConfirmed: () -> Unit,
    loadSettings: suspend () -> NotificationSettingsFfi,
    onSettingsLoaded: (NotificationSettingsFfi) -> Unit,
    onNativePushDisabled: suspend () -> Unit,
    onPreviousAccountError: (Throwable) -> Unit,
): Boolean {
    // Cancellation is passed on; any other failure is reported and treated as "no result".
    val capable: Result<Boolean> =
        try {
            Result.success(
                withContext(Dispatchers.IO) {
                    platform.supportsNativePush(activeAccount)
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    // A failed capability check is passed to onPreviousAccountError and then counts as not capable
    // through getOrDefault(false).
    capable.exceptionOrNull()?.let { onPreviousAccountError(it) }
    val enabled = capable.getOrDefault(false)
    // If the coroutine was cancelled while the IO call ran, this throws before any callback fires.
    currentCoroutineContext().ensureActive()
    if (!enabled || !isActive() || !isStillCurrent()) {
        return false
    }
    onCapabilityConfirmed()
    currentCoroutineContext().ensureActive()

    val loaded: Result<NotificationSettingsFfi?> =
        try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // The check is repeated on the IO thread, so settings are not loaded for an
                    // account that stopped being current while onCapabilityConfirmed ran. A null
                    // result then skips everything below.
                    if (isActive() && isStillCurrent()) loadSettings() else null
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    loaded.exceptionOrNull()?.let { onPreviousAccountError(it) }
    val settings = loaded.getOrNull()
    if (settings != null && isActive()) {
        onSettingsLoaded(settings)
        if (!settings.nativePushEnabled) {
            onNativePushDisabled()
            // isActive is read again after the suspending callback, so a caller that turned
            // inactive during it still gets false.
            return isActive()
        }
    }
    return false
}

/**
 * Returns true only when the controller already runs for this account. Starting a new foreground
 * service, or declining to start one, always returns false.
 */
internal suspend fun maybeStartCapabilityFallback(
    activeAccount: AccountKey,
    capabilityFallbackController: CapabilityFallbackController,
    platform: NativePushPlatform,
    isActive: () -> Boolean,
    isStillCurrent: () -> Boolean,
    onAcceptedAccountChange: () -> Unit,
    onCapabilityFallbackStartRejected: (Throwable) -> Unit,
): Boolean {
    val needsFallback: Result<Boolean> =
        try {
            Result.success(
                withContext(Dispatchers.IO) {
                    platform.needsCapabilityFallback(isStillCurrent)
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    needsFallback.exceptionOrNull()?.let { onCapabilityFallbackStartRejected(it) }
    if (!needsFallback.getOrDefault(false) || !isActive()) {
        return false
    }
    onAcceptedAccountChange()
    // An account that is already running keeps its generation, and no new service start is sent.
    if (capabilityFallbackController.isRunningFor(activeAccount)) {
        return true
    }
    // A pending request for the same account reuses its generation. Otherwise a new one is
    // reserved, for example lastGeneration 4 gives 5, and Long.MAX_VALUE gives 1.
    val generation =
        synchronized(capabilityFallbackController.lock) {
            val pending =
                capabilityFallbackController.pending
                    ?.takeIf { isSameAccountKey(it.account, activeAccount) }
            if (pending != null) {
                pending.generation
            } else {
                // Generations stay positive; the counter wraps back to 1.
                val last = capabilityFallbackController.lastGeneration
                val next = if (last == Long.MAX_VALUE) 1L else last + 1L
                capabilityFallbackController.lastGeneration = next
                capabilityFallbackController.pending = FallbackRequest(next, activeAccount)
                // The outcome is cleared only when a new generation is reserved, so an earlier
                // generation's outcome cannot stand for this one.
                capabilityFallbackController.lastOutcome = null
                next
            }
        }
    if (isActive()) {
        val context = platform.context
        // Any exception while building or starting the intent becomes false rather than
        // propagating.
        val started =
            runCatching {
                val applicationContext = context.applicationContext
                val intent =
                    Intent(applicationContext, NotificationStreamForegroundService::class.java)
                        .setAction("dev.ipf.whitenoise.android.notifications.START_STREAM_FOREGROUND_SERVICE")
                        .putExtra(
                            "dev.ipf.whitenoise.android.notifications.EXTRA_START_TRIGGER",
                            "capability_fallback",
                        )
                intent.putExtra(
                    "dev.ipf.whitenoise.android.notifications.EXTRA_CAPABILITY_FALLBACK_GENERATION",
                    generation,
                )
                applicationContext.startForegroundService(intent)
                true
            }.getOrDefault(false)
        if (!started) {
            // The reserved generation goes to release whenever no service start was issued, both
            // here and when the caller is no longer active.
            capabilityFallbackController.release(generation)
        }
    } else {
        capabilityFallbackController.release(generation)
    }
    return false
}

/**
 * Tests whether the point ([x], [y]) touches [path] by intersecting the path
 * with a 0.01 x 0.01 square centered on the point.
 */
internal fun isPointInPath(x: Float, y: Float, path: androidx.compose.ui.graphics.Path): Boolean {
    // Point (10, 20) gives the square 9.995..10.005 by 19.995..20.005.
    val left = x - 0.005f
    val top = y - 0.005f
    val right = x + 0.005f
    val bottom = y + 0.005f
    val bound = PathFactory.create()
    // NaN coordinates pass through the arithmetic above unchanged, so they are caught here and go
    // to throwIllegalState.
    if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
        PathFactory.throwIllegalState("Invalid rectangle, make sure no value is NaN")
    }
    // The square goes into the bound path as a platform RectF.
    val rect = RectF()
    rect.set(left, top, right, bottom)
    bound.internalPath.addRect(rect, Path.Direction.CCW)

    val tmpPath = PathFactory.create()
    // Combines the caller's path with the square into a scratch path using operation 1. A
    // non-empty result counts as a hit.
    tmpPath.op(path, bound, 1)
    val isEmpty = tmpPath.internalPath.isEmpty
    // Emptiness is read before both scratch paths are reset.
    tmpPath.reset()
    bound.reset()
    return !isEmpty
}

/**
 * Whether the point lies inside the ellipse centered at ([centerX], [centerY]) whose
 * x and y radii are packed as float bits in the high and low halves of [radius].
 */
internal fun isPointInEllipse(
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
    radius: Long,
): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    // The high 32 bits hold the x radius and the low 32 bits the y radius, each as raw float bits.
    val rx = Float.fromBits((radius shr 32).toInt())
    val ry = Float.fromBits((radius and 0xffffffff).toInt())
    // With rx 4, ry 2, dx 2 and dy 1, the sum is 0.25 + 0.25 = 0.5, so the point is inside, and
    // points on the edge count too.
    return (dx * dx) / (rx * rx) + (dy * dy) / (ry * ry) <= 1
}

/**
 * Returns whether (x, y) falls inside the outline, using exact arithmetic for rectangles and
 * well-formed rounded rectangles.
 */
internal fun isPointInShape(
    shape: Outline,
    x: Float,
    y: Float,
): Boolean =
    when (shape) {
        is Outline.Rectangle -> {
            shape.rect.run {
                // The left and top edges are inclusive and the right and bottom edges exclusive,
                // so on a rect 0..100 the point x=100 misses.
                left <= x && x < right && top <= y && y < bottom
            }
        }

        is Outline.Rounded -> {
            shape.roundRect.run {
                when {
                    x < left || x >= right || y < top || y >= bottom -> {
                        false
                    }

                    // Corner radii that do not fit the bounds: fall back to a path test.
                    !(Float.fromBits((topRightRadius shr 32).toInt()) + Float.fromBits((topLeftRadius shr 32).toInt()) <= width) ||
                        !(Float.fromBits((bottomRightRadius shr 32).toInt()) + Float.fromBits((bottomLeftRadius shr 32).toInt()) <= width) ||
                        !(Float.fromBits((bottomLeftRadius and 0xffffffff).toInt()) + Float.fromBits((topLeftRadius and 0xffffffff).toInt()) <= height) ||
                        !(Float.fromBits((bottomRightRadius and 0xffffffff).toInt()) + Float.fromBits((topRightRadius and 0xffffffff).toInt()) <= height) -> {
                        // The checks negate <=, so a NaN radius sum also takes this path.
                        val path = PathFactory.create()
                        path.addRoundRect(this)
                        isPointInPath(x, y, path)
                    }

                    else -> {
                        // For a rect from (0,0) and a top-left radius of 10x10, the corner ellipse
                        // is centered at (10,10).
                        val topLeftCx = left + Float.fromBits((topLeftRadius shr 32).toInt())
                        val topLeftCy = top + Float.fromBits((topLeftRadius and 0xffffffff).toInt())
                        val topRightCx = right - Float.fromBits((topRightRadius shr 32).toInt())
                        val topRightCy = top + Float.fromBits((topRightRadius and 0xffffffff).toInt())
                        val bottomRightCx = right - Float.fromBits((bottomRightRadius shr 32).toInt())
                        val bottomRightCy = bottom - Float.fromBits((bottomRightRadius and 0xffffffff).toInt())
                        val bottomLeftCy = bottom - Float.fromBits((bottomLeftRadius and 0xffffffff).toInt())
                        val bottomLeftCx = left + Float.fromBits((bottomLeftRadius shr 32).toInt())

                        // The first matching corner wins. With (0,0), 10x10 and point (1,1),
                        // 81/100 + 81/100 = 1.62 > 1 gives false.
                        when {
                            // top-left
                            x < topLeftCx && y < topLeftCy -> {
                                isPointInEllipse(x, y, topLeftCx, topLeftCy, topLeftRadius)
                            }

                            // The bottom corners use strict >, so points level with a bottom
                            // center fall through to the body.
                            x < bottomLeftCx && y > bottomLeftCy -> {
                                isPointInEllipse(x, y, bottomLeftCx, bottomLeftCy, bottomLeftRadius)
                            }

                            x > topRightCx && y < topRightCy -> {
                                isPointInEllipse(x, y, topRightCx, topRightCy, topRightRadius)
                            }

                            x > bottomRightCx && y > bottomRightCy -> {
                                isPointInEllipse(x, y, bottomRightCx, bottomRightCy, bottomRightRadius)
                            }

                            else -> {
                                // Points outside all four corner quadrants lie in the cross-shaped
                                // body and are always inside.
                                true
                            }
                        }
                    }
                }
            }
        }

        is Outline.Generic -> {
            isPointInPath(x, y, shape.path)
        }
    }

/**
 * True only when all five fields match. The keys are compared field by field.
 */
internal fun isSameAccountKey(
    old: AccountKey,
    new: AccountKey,
): Boolean =
    old.id == new.id && old.kind == new.kind && old.version == new.version && old.state == new.state && old.flags == new.flags

/** [buildFallbackMessage] under the name MultiCaseFunction2 10 calls it by (ActionHandler calls it by its own). */
internal fun h(prefix: String, accountToken: String?, throwable: Throwable): String =
    buildFallbackMessage(prefix, accountToken, throwable)

internal fun buildFallbackMessage(
    prefix: String,
    accountToken: String?,
    throwable: Throwable,
): String {
    // A null or blank message is replaced by the exception's simple class name.
    val safeMessage =
        throwable.message
            ?.takeIf { it.isNotBlank() }
            ?: throwable::class.java.simpleName

    // Prefix "start", token "abcdef123456" and an IOException without a message give "native-push
    // fallback start account=abcdef12: IOException".
    return buildString {
        append("native-push fallback ")
        append(prefix)
        append(" account=")
        // Only the first 8 characters of the token are kept. A null token appends the text "null".
        append(accountToken?.take(8))
        append(": ")
        append(safeMessage)
    }
}

/**
 * Fetches settings for each account one at a time, keeping successes in call order. The refresh
 * stays authoritative only if every fetch succeeded.
 */
internal suspend fun fetchOtherAccountSettings(
    activePubkey: String,
    allAccountPubkeys: List<String>,
    getSettings: suspend (String) -> NotificationSettingsFfi,
    onSettingsError: (pubkey: String, error: Throwable) -> Unit,
): AccountSettingsResult {
    val result = LinkedHashMap<String, NotificationSettingsFfi>()
    var authoritativeRefresh = true
    // The active account comes first, followed by every other account once.
    for (pubkey in (listOf(activePubkey) + allAccountPubkeys.filterNot { it == activePubkey }).distinct()) {
        val settings: Result<NotificationSettingsFfi> =
            try {
                Result.success(getSettings(pubkey))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        // A failure leaves no entry for that key and is reported, and the loop goes on to the next
        // account. Cancellation instead ends the whole fetch.
        settings
            .onSuccess { result[pubkey] = it }
            .onFailure { throwable ->
                authoritativeRefresh = false
                onSettingsError(pubkey, throwable)
            }
    }
    // The active entry is null when its own fetch failed.
    return AccountSettingsResult(result[activePubkey], result, authoritativeRefresh)
}

private const val MAX_MESSAGE_CHARS = 5000

/**
 * Caps text at MAX_MESSAGE_CHARS. A 6000-char text with a surrogate pair at indices 4999 and 5000
 * is cut to 4999 chars, so the pair is dropped whole.
 */
internal fun CharSequence.truncateToLimit(): CharSequence =
    when {
        length <= MAX_MESSAGE_CHARS -> {
            this
        }

        // Do not cut a surrogate pair in half.
        Character.isHighSurrogate(this[MAX_MESSAGE_CHARS - 1]) &&
            Character.isLowSurrogate(this[MAX_MESSAGE_CHARS]) -> {
            take(MAX_MESSAGE_CHARS - 1)
        }

        else -> {
            take(MAX_MESSAGE_CHARS)
        }
    }

/**
 * Always reports the full text, never a partial change, with the selection bounds taken from
 * TextRanges.
 */
internal fun TextFieldValue.toExtractedText(): ExtractedText =
    ExtractedText().apply {
        text = this@toExtractedText.content.text
        // The editable region starts at the beginning of the document
        startOffset = 0
        // The text is flagged single-line only when it contains no newline.
        flags = if ('\n' in this@toExtractedText.content.text) 0 else ExtractedText.FLAG_SINGLE_LINE
        // The editable region ends at the end of the text
        partialEndOffset = this@toExtractedText.content.text.length
        // -1 reports the whole text rather than a partial change
        partialStartOffset = -1
        selectionStart = TextRanges.startOf(selection)
        selectionEnd = TextRanges.endOf(selection)
    }
