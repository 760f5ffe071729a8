package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import dev.ipf.whitenoise.android.R

/** ChatAppUtils.MessageBanner's text (hg 1): the title, when there is one, over the message. */
@Composable
fun MessageBannerText(title: String?, message: String) {
    Column {
        if (title != null) {
            Text(title, fontWeight = FontWeight.Bold)
        }
        Text(message)
    }
}

/** ChatAppUtils.ChatSearchResult's row for an account that no chat holds (an.g, yf1 0 and 1, an.h). */
@Composable
fun SearchResultHeadline() {
    Text(stringResource(R.string.chat_list_search_open_profile))
}

@Composable
fun SearchResultTarget(target: String) {
    Text(target)
}

@Composable
fun SearchResultIcon() {
    Icon(Icons.Filled.Person, contentDescription = null)
}

/** The chat search field's clear button content (yb1 3): the close icon. */
@Composable
fun SearchClearIcon() {
    Icon(p1b.b(), contentDescription = stringResource(R.string.close))
}

@Composable
fun SearchResultArrow() {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
}

/** The chat list's confirmation before the chats that its row menu marked are deleted (rya.d). */
@Composable
fun DeleteChatsConfirmation(count: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.delete)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(pluralStringResource(R.plurals.chat_list_delete_title, count, count)) }
    )
}
