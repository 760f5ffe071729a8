package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/** The chat pickers (ScreenContentLambda2 13). */
object ChatPickers {
    /**
     * A chat to share into: the active account's chats by title; a pick hands the account and the picked chat's id,
     * in the (account pubkey, target chat ids) shape of ScreenContentLambda2 14's pick, to [onShareConversationAsInvite]
     * and closes the picker, as cancel does. No file shows the four values of [onForwardReconciliationResult], so
     * nothing here calls it.
     */
    @JvmStatic
    @Composable
    fun showPicker(
        accountManager: AccountManager,
        onDismiss: Function0<*>,
        onShareConversationAsInvite: Function2<Any?, Any?, Any?>,
        @Suppress("UNUSED_PARAMETER") onForwardReconciliationResult: Function4<*, *, *, *, *>,
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) } },
            text = {
                LazyColumn {
                    items(accountManager.activeChats()) { chat ->
                        Text(
                            chat.title ?: chat.groupIdHex,
                            Modifier.fillMaxWidth().clickable {
                                onShareConversationAsInvite.invoke(accountManager.getActivePubkeyHex(), listOf(chat.groupIdHex))
                                onDismiss.invoke()
                            }.padding(12.dp),
                        )
                    }
                }
            },
        )
    }
}
