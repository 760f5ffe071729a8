/*
 * Two composables draw a raised, full-width strip kept clear of the navigation bar, each falling
 * back to the plain Modifier when the caller passes none. The caller owns all state: InviteBar
 * only reads the loading flag and reports taps through its two callbacks, and AttachmentBar only
 * lists the snapshot's media and reports a dismissal. Neither bar holds or changes any state of
 * its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The bars in the composer's place (ChatMessageComposables.ChatMessageItem). InviteBar (MessageSide.INVITE, an
 * invite still to be confirmed): Decline (the first commit's ActionLabelContent 13: the decline icon and label) and
 * Accept, both off while the invite's answer is being sent, Accept then showing its progress. AttachmentBar
 * (MessageSide.PENDING with media picked): the picked media by name (else their type), in the order picked, and a
 * close button that dismisses them.
 */
object ChatBottomBars {
    /**
     * Built once when the object initializes and shared by every InviteBar composition, so
     * recomposition does not create a new label.
     */
    private val declineLabel = ActionLabelContent(13.toByte())

    @JvmStatic
    @Composable
    fun InviteBar(loading: Boolean, onAccept: () -> Unit, onDecline: () -> Unit, modifier: Modifier?) {
        Surface(modifier = (modifier ?: Modifier).fillMaxWidth().navigationBarsPadding(), tonalElevation = 3.dp) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both buttons take weight 1f, so they split the row's width equally after the
                // 12dp gap; both are disabled while loading is set.
                OutlinedButton(onClick = onDecline, enabled = !loading, modifier = Modifier.weight(1f)) {
                    // The label content is invoked directly on the current composer with no
                    // changed flags, composing it inside the button's RowScope as the button's own
                    // content.
                    declineLabel.invoke(this, currentComposer, 0)
                }
                Button(onClick = onAccept, enabled = !loading, modifier = Modifier.weight(1f)) {
                    if (loading) {
                        // While loading, an 18dp spinner with a 2dp stroke stands in for the
                        // Accept text inside the same button.
                        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.accept))
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun AttachmentBar(snapshot: AttachmentSnapshot, onDismiss: () -> Unit, modifier: Modifier?) {
        Surface(modifier = (modifier ?: Modifier).fillMaxWidth().navigationBarsPadding(), tonalElevation = 3.dp) {
            // The end padding is smaller than the start padding because the trailing IconButton
            // brings its own space around the icon.
            Row(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description, so accessibility services skip it.
                Icon(Icons.Filled.AttachFile, contentDescription = null)
                // Weight 1f gives the names column all the width between the icon and the close
                // button, so a long name is cut with an ellipsis instead of pushing the button out
                // of the row.
                Column(Modifier.weight(1f)) {
                    for (media in snapshot.media) {
                        // The label falls back in order: a file with no display name but type
                        // "image/jpeg" shows "image/jpeg", and one with neither shows its URI
                        // string. An empty media list leaves the column empty.
                        Text(
                            media.displayName ?: media.mimeType ?: media.uri.toString(),
                            style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
                }
            }
        }
    }
}
