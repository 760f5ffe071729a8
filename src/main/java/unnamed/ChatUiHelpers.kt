/*
 * Draws a round jump-to-newest button with an unread badge, shows the text-to-speech warning
 * through ConfirmationDialog, and holds two pure helpers for a chat's mute settings.
 * applyMuteExpiry checks a timed mute against a clock value the caller passes in, and
 * matchesMuteState compares a settings object with an expected mute flag and end time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.ChatNotificationSettingsFfi
import dev.ipf.whitenoise.android.R

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
/**
 * IconColorToken takes the content token's value, and an opacity of 1.0F means fully opaque.
 */
val ContainerColorToken = ColorSchemeKeyTokens.SecondaryContainer
val ContentColorToken = ColorSchemeKeyTokens.OnSurface
val IconColorToken = ContentColorToken
val ContainerOpacity = 1.0F
val SelectedContentColorToken = ColorSchemeKeyTokens.OnSecondaryContainer

@Composable
fun JumpToNewestButton(count: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val description = stringResource(R.string.jump_to_newest)
    // The outer 42dp box is the touch target and carries the spoken description. The 34dp circle
    // inside leaves 4dp on each side, and its icon has no description of its own, so the button is
    // not announced twice.
    Box(
        modifier = modifier
            .size(42.dp)
            .semantics(mergeDescendants = false) { contentDescription = description }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = Modifier.size(34.dp),
            shape = CircleShape,
            color = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            shadowElevation = 2.dp,
        ) {
            Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
        // Unread badge in the top-right corner
        if (count > 0) {
            Badge(modifier = Modifier.align(Alignment.TopEnd)) {
                Text(text = count.toString())
            }
        }
    }
}

@Composable
fun TtsWarningDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Passes the title, message and proceed strings, then both callbacks, in that order.
    ConfirmationDialog(
        stringResource(R.string.tts_warning_title),
        stringResource(R.string.tts_warning_message),
        stringResource(R.string.tts_warning_proceed),
        onConfirm,
        onDismiss,
    )
}

/**
 * Null passes through as null, and a mute with no end time stays as it is. The boundary is
 * inclusive: an end time of 1000 with nowMs 1000 gives a copy with muted false and no end time.
 */
fun applyMuteExpiry(ffi: ChatNotificationSettingsFfi?, nowMs: Long): ChatNotificationSettingsFfi? {
    if (ffi == null) return null
    // An expired timed mute is lifted
    if (ffi.muted) {
        val until = ffi.mutedUntilMs
        if (until != null && until.toLong() <= nowMs) {
            return ffi.copy(muted = false, mutedUntilMs = null)
        }
    }
    return ffi
}

/**
 * With checkUntil false this returns true whatever the values. Otherwise the flag and the end time
 * must both be equal, so muted with no end time does not match muted until 5000.
 */
fun matchesMuteState(ffi: ChatNotificationSettingsFfi, muted: Boolean, mutedUntilMs: Long?, checkUntil: Boolean): Boolean {
    return !checkUntil || (ffi.muted == muted && ffi.mutedUntilMs == mutedUntilMs)
}
