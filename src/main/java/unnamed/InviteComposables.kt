/*
 * Compose pieces for an invite screen, plus suspend helpers that drive list scrolling through the
 * ScrollCoordinator's scroll call. Each scroll helper passes a target and a mode to scroll and
 * runs a body against the list state. The body records its own success flag in a local, and the
 * helper reports success only when both scroll's result and that flag hold. hasRepeatedValue is
 * the shared settle check: it advances frames and compares ListSnapshot values. The update icon is
 * built on first read and cached in a file-level variable.
 */
@file:JvmMultifileClass
@file:JvmName("InviteComposablesKt")

package unnamed

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import unnamed.Anchor as FixedSizeSet
import unnamed.Anchor.Resumed as HorizontalAnchor
import unnamed.RestoringPosition as BoundaryAnchor
import unnamed.ChatPresenter as ScrollCoordinator
import unnamed.LifecycleEvent as ScrollTarget

/**
 * A bordered, full-width surface holding one selectable option.
 *
 * @param selected   Whether this option is currently selected.
 * @param onClick    Called when the user taps this option.
 * @param onLongClick Called when the user long-presses this option.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectableOption(
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Surface supplies the theme's surface colour, tonal elevation and a one-unit outline.
    // navigationBarsPadding keeps the option clear of the system navigation bar.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        color = LocalAppTheme.current.colors.surface,
        tonalElevation = 3.dp,
        border = outlineBorder(1)
    ) {
        // Click handling sits on the Row rather than the RadioButton, so taps and long-presses on
        // the row's content reach onClick and onLongClick; the button's null onClick leaves it
        // display-only.
        Row(
            modifier = Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected = selected, onClick = null)
        }
    }
}

@Composable
fun InviteHeader(inviter: String?) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = inviteIcon,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = LocalAppTheme.current.colors.primary
            )
            Text(
                text = if (!inviter.isNullOrBlank()) {
                    stringResource(R.string.invite_preview_with_inviter, inviter)
                } else {
                    stringResource(R.string.invited_to_this_group)
                },
                textAlign = TextAlign.Center,
                style = LocalAppTheme.current.typography.title
            )
        }
    }
}

/**
 * Runs [advance] up to [count] times (at least once) and returns true as soon as
 * two consecutive snapshots are equal while holding items and an anchor key.
 */
suspend fun hasRepeatedValue(
    onValue: () -> ListSnapshot,
    count: Int,
    advance: suspend () -> Unit
): Boolean {
    var timesSame = 0
    var previousValue: ListSnapshot? = null
    // A count of zero or less is raised to 1, so advance runs at least once. With exactly one
    // attempt the result is always false, because previousValue is still null at the only
    // comparison.
    val attempts = if (count < 1) 1 else count
    var attempt = 0

    while (attempt < attempts) {
        advance()

        val value = onValue()

        // A pair only counts when the newer snapshot has items and an anchor key. An empty list or
        // a null key resets the streak, so two identical empty snapshots never settle.
        timesSame = if (value.itemCount > 0 && value.anchorKey != null && value == previousValue) {
            timesSame + 1
        } else {
            0
        }

        // One equal pair is enough. For example, snapshots A, B, B return true on the third
        // attempt, while A, B, C with count 3 return false.
        if (timesSame >= 1) return true

        previousValue = value
        attempt++
    }
    return false
}

/** Scrolls to [index] and reports whether the scroll completed and the list settled there. */
suspend fun ScrollCoordinator.scrollToIndexAndSettle(
    key: String?,
    target: ScrollTarget,
    mode: FixedSizeSet,
    index: Int,
    offset: Int = 0,
    readSnapshot: () -> ListSnapshot,
    attempts: Int = 24,
    advance: suspend () -> Unit = { withFrameNanos { } }
): Boolean {
    // settled is written only inside the scroll body, so if scroll never runs the body the
    // function returns false.
    var settled = false
    val completed = scroll(key, target, mode) { listState ->
        listState.scrollToItem(index, offset)
        settled = hasRepeatedValue(readSnapshot, attempts, advance)
    }
    return completed && settled
}

@JvmName("readInitialAnchor")
suspend fun ScrollCoordinator.settleAtInitialAnchor(
    attempts: Int,
    readSnapshot: () -> ListSnapshot,
    advance: suspend () -> Unit
): Boolean {
    var settled = false
    // No scrollToItem call here: the body only waits for snapshots to repeat under the
    // InitialAnchor target with the HorizontalAnchor mode.
    val completed = scroll(null, ScrollTarget.InitialAnchor, HorizontalAnchor) {
        settled = hasRepeatedValue(readSnapshot, attempts, advance)
    }
    return completed && settled
}

/**
 * Scrolls to the first unread item; falls back to the tail when there is no key,
 * no unread index, or the unread item is already visible.
 */
@JvmName("readWithPrefetch")
suspend fun ScrollCoordinator.scrollToUnreadStart(
    key: String?,
    unreadIndex: () -> Int?,
    isUnreadVisible: () -> Boolean,
    advance: suspend () -> Unit,
    readSnapshot: () -> ListSnapshot
): ScrollOutcome {
    if (key == null) {
        return scrollToTail(advance, readSnapshot)
    }
    // index is captured once. unreadIndex is queried again after scrolling to test whether the
    // unread position moved.
    val index = unreadIndex() ?: return scrollToTail(advance, readSnapshot)
    if (isUnreadVisible()) {
        return scrollToTail(advance, readSnapshot)
    }
    var reached = false
    val completed = scroll(key, ScrollTarget.UnreadStart, BoundaryAnchor(key, 0)) { listState ->
        listState.scrollToItem(index)
        // reached is true only if the unread index still equals the index scrolled to once
        // scrollToItem returns; a shifted index counts as a miss.
        reached = unreadIndex() == index
    }
    // A scroll that did not complete returns Cancelled without trying the tail.
    if (!completed) {
        return ScrollOutcome.Cancelled
    }
    // Only a matching index that is still present and now visible yields UnreadStart. Every other
    // completed case ends with scrollToTail, whose own outcome is returned.
    if (reached && unreadIndex() != null) {
        if (isUnreadVisible()) {
            return ScrollOutcome.UnreadStart
        }
        return scrollToTail(advance, readSnapshot)
    }
    return scrollToTail(advance, readSnapshot)
}

@JvmName("readTailState")
suspend fun ScrollCoordinator.scrollToTail(
    advance: suspend () -> Unit,
    readSnapshot: () -> ListSnapshot
): ScrollOutcome {
    var settled = false
    val completed = scroll(null, ScrollTarget.UnreadTail, HorizontalAnchor) {
        advance()
        // Settling here needs just one advance and a non-empty snapshot, not the repeated-value
        // check. An empty list therefore gives Cancelled even when scroll completes.
        settled = readSnapshot().itemCount > 0
    }
    if (completed && settled) {
        return ScrollOutcome.Tail
    }
    return ScrollOutcome.Cancelled
}

/**
 * Only HorizontalAnchor and BoundaryAnchor pass. Any other mode makes error throw an
 * IllegalStateException naming the mode.
 */
fun FixedSizeSet.requirePersistableScrollMode() {
    when (this) {
        is HorizontalAnchor, is BoundaryAnchor -> Unit
        else -> error("Transient scroll mode cannot be persisted: $this")
    }
}

/**
 * Cache for the getUpdateIcon getter; null until the first read.
 */
private var _updateIcon: ImageVector? = null

@get:JvmName("getUpdateIcon")
val getUpdateIcon: ImageVector
    get() {
        // The first read builds the vector and stores it through also, so later reads return the
        // same instance without rebuilding.
        return _updateIcon ?: ImageVector.Builder(
            name = "Filled.Update",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                moveTo(21.0f, 10.12f)
                horizontalLineToRelative(-6.78f)
                lineToRelative(2.74f, -2.82f)
                curveToRelative(-2.73f, -2.7f, -7.15f, -2.8f, -9.88f, -0.1f)
                curveToRelative(-2.73f, 2.71f, -2.73f, 7.08f, 0.0f, 9.79f)
                reflectiveCurveToRelative(7.15f, 2.71f, 9.88f, 0.0f)
                curveTo(18.32f, 15.65f, 19.0f, 14.08f, 19.0f, 12.1f)
                horizontalLineToRelative(2.0f)
                curveToRelative(0.0f, 1.98f, -0.88f, 4.55f, -2.64f, 6.29f)
                curveToRelative(-3.51f, 3.48f, -9.21f, 3.48f, -12.72f, 0.0f)
                curveToRelative(-3.5f, -3.47f, -3.53f, -9.11f, -0.02f, -12.58f)
                reflectiveCurveToRelative(9.14f, -3.47f, 12.65f, 0.0f)
                lineTo(21.0f, 3.0f)
                verticalLineTo(10.12f)
                close()
                moveTo(12.5f, 8.0f)
                verticalLineToRelative(4.25f)
                lineToRelative(3.5f, 2.08f)
                lineToRelative(-0.72f, 1.21f)
                lineTo(11.0f, 13.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(12.5f)
                close()
            }
        }.build().also { _updateIcon = it }
    }
