@file:JvmName("SharedContactCard")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * A shared contact's card body (ContentLambda's contact mode, on SlotContent 0's surface): the contact's name, a tap
 * on which opens or closes its lines; open, the label and the detail each with the flag that keeps it in the share;
 * [action] leaves the card, and send hands [callback] the contact with only the kept lines. Send waits while no kept
 * line has a value ([visible]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun contactCardBody(
    visible: Boolean,
    callback: Function1<*, *>,
    contact: Contact,
    action: Function0<*>,
    labelShown: MutableState<Any?>,
    detailShown: MutableState<Any?>,
    expanded: MutableState<Any?>,
) {
    Column(Modifier.padding(16.dp)) {
        Text(contact.displayName(), Modifier.clickable { expanded.value = !(expanded.value as Boolean) })
        if (expanded.value as Boolean) {
            contact.label?.let { contactLine(it, labelShown) }
            contact.detail?.let { contactLine(it, detailShown) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { action.invoke() }) { Text(stringResource(R.string.cancel)) }
            Button(
                onClick = {
                    val keepLabel = labelShown.value as Boolean
                    val keepDetail = detailShown.value as Boolean
                    val shared = Contact(
                        if (keepLabel) contact.fullName else null,
                        if (keepDetail) contact.phone else null,
                        if (keepDetail && contact.phone == null) contact.email else null,
                    )
                    (callback as (Contact) -> Any?).invoke(shared)
                },
                enabled = visible,
            ) { Text(stringResource(R.string.send)) }
        }
    }
}

/** One line of the card with the flag that keeps it in the share. */
@Composable
private fun contactLine(text: String, shown: MutableState<Any?>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = shown.value as Boolean, onCheckedChange = { shown.value = it })
        Text(text)
    }
}
