package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * Composables that only their restarts name (ChipRowLambda 24 and 15, ComposeLambda3's default kind), written from
 * the parameters those restarts pass, in their plainest form.
 */
object ChatBubbleUi {
    /** A title over its text (ChipRowLambda 24). ColorSpec holds no colour of its own, so the theme's colours are used. */
    @JvmStatic
    @Composable
    fun titledText(title: String, text: String, @Suppress("UNUSED_PARAMETER") color: ColorSpec?) {
        Column(Modifier.padding(vertical = 4.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A person of the account's chats as a card (ContactViews.contactCard, ChipRowLambda 15): a tap runs onClick, the menu hands the person to onAction. */
@Composable
fun ContactCard(contact: ContactEntry, onClick: () -> Unit, onAction: (ContactEntry) -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(contact.displayName, style = MaterialTheme.typography.titleMedium)
                Text(contact.key.take(16), style = MaterialTheme.typography.bodySmall)
            }
            IconButton(onClick = { onAction(contact) }) {
                Icon(Icons.Filled.MoreVert, contentDescription = contact.displayName)
            }
        }
    }
}

object PickerUi {
    /**
     * A list to pick from with a search field over it (ComposeLambda3's default kind): the items whose text holds the
     * typed query, a tap hands the item to onSelect; Cancel runs onDismiss. label is the field's label.
     */
    @JvmStatic
    @Composable
    fun searchablePicker(items: List<Any?>, label: String, onSelect: ValueCallback, onDismiss: () -> Unit) {
        var query by remember { mutableStateOf("") }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                items(items.filter { it.toString().contains(query.trim(), ignoreCase = true) }) { item ->
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable { onSelect.accept(item) }.padding(vertical = 12.dp),
                    )
                }
            }
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.cancel))
            }
        }
    }
}
