@file:JvmName("NewChatScreens")

package unnamed

import androidx.compose.runtime.MutableState

/**
 * The new-chat screen's start of a direct chat with a picked contact (MultiActionTask 16 with an invite's fields,
 * 17 with a typed identifier; ComposeContentLambda2 6 lists the contacts): as the profile sheet's Message button
 * (ProfileComposables2.confirmSelection), the chat that the active account holds with [pubkeyHex] already, else one
 * created with it ([sendSelection]). While it runs, [starting] holds the contact's key (the list then takes no other
 * tap and marks that row); a failure's message goes to [error]; on success [onStarted] gets the key and the name
 * shown. [defaults] is the mask of the callers' default form: 128 leaves [detail] out, 256 [text]; [text] goes with
 * the request as the sheet's message does, and [detail] (the contact's subtitle) is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun startChatFromInvite(
    accounts: AccountManager,
    starting: MutableState<Any?>,
    error: MutableState<Any?>,
    onStarted: (String, String) -> Unit,
    npub: String?,
    pubkeyHex: String,
    displayName: String?,
    detail: String?,
    text: String?,
    defaults: Int,
) {
    if (starting.value != null) return
    val message = if (defaults and 256 != 0) null else text
    val label = displayName ?: npub ?: pubkeyHex
    error.value = null
    starting.value = pubkeyHex
    accounts.launch {
        val result = runCatching { accounts.sendSelection(npub ?: pubkeyHex, pubkeyHex, label, message) }
        // The key is cleared before the result is handled, so the list is free again when the chat opens.
        starting.value = null
        result
            .onSuccess { onStarted(pubkeyHex, label) }
            .onFailure { error.value = it.message }
    }
}
