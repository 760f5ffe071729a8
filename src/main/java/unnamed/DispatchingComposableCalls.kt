package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/*
 * The composables that DispatchingComposable's kinds call, under the names they call them by (the date input's, ao2,
 * and the full-screen message's, i5b, are in their own files).
 */

/** A composable block in its compiled (composer, changed) form, composed with [composer]. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, changed: Int, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * The private key's show/hide (DispatchingComposable 0, the account page's key row): [label], and a button that
 * shows the key while [value] has it hidden and hides it while revealed; [onClick] is the reveal (t4, PendingStateAction 0).
 */
object ikb {
    @JvmStatic
    @Composable
    fun h(value: IdentitySecretExportState, label: String, onClick: () -> Any?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            TextButton(onClick = { onClick() }) {
                Text(stringResource(if (value.revealed) R.string.encrypted_backup_hide else R.string.encrypted_backup_show))
            }
        }
    }
}

/**
 * An option of the attach sheet (DispatchingComposable 1): its icon over its label. A tap runs [onClick]; an option
 * that has no handler of its own ([enabled] false) shows dimmed and runs the sheet's shared fallback.
 */
object bn4 {
    @JvmStatic
    fun d(changed: Int, onClick: Function0<*>, composer: Composer, icon: ImageVector, modifier: Modifier, label: String, enabled: Boolean) =
        compose(composer, changed) {
            Column(
                modifier.clickable(onClickLabel = label) { onClick.invoke() }.padding(8.dp).alpha(if (enabled) 1f else 0.38f).testTag("attach-option-$label"),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(icon, contentDescription = null)
                Text(label, style = MaterialTheme.typography.labelMedium)
            }
        }
}

/** The attach sheet's header (DispatchingComposable 1, when the sheet has one): [header] composed with the composer, in [modifier]. */
object on7 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(changed: Int, header: Function1<*, *>, composer: Composer, modifier: Modifier?) =
        compose(composer, changed) { Box(modifier ?: Modifier) { (header as (Composer) -> Any?).invoke(currentComposer) } }
}

/**
 * A row's actions (DispatchingComposable 2): the row's key ([x81.a]) over its actions; open its media, open its text,
 * copy its id, its profile, save it (with the key), react to it (with the key), and dismiss.
 */
object lza {
    @JvmStatic
    @Composable
    fun b(
        item: x81,
        onOpenMedia: () -> Any?,
        onOpenText: () -> Any?,
        onCopyId: () -> Any?,
        onDismissSheet: () -> Any?,
        onOpenContactProfile: () -> Any?,
        onSaveToCollection: (Any?) -> Any?,
        onReact: (Any?) -> Any?,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(item.a, style = MaterialTheme.typography.titleSmall)
            FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton({ onOpenMedia() }) { Text(stringResource(R.string.media_open)) }
                TextButton({ onOpenText() }) { Text(stringResource(R.string.open)) }
                TextButton({ onCopyId() }) { Text(stringResource(R.string.copy)) }
                TextButton({ onOpenContactProfile() }) { Text(stringResource(R.string.profile)) }
                TextButton({ onSaveToCollection(item.a) }) { Text(stringResource(R.string.save)) }
                TextButton({ onReact(item.a) }) { Text(stringResource(R.string.open_emoji_picker)) }
                TextButton({ onDismissSheet() }) { Text(stringResource(R.string.dismiss)) }
            }
        }
    }
}

/**
 * A list of lines (DispatchingComposable's default kind): a tap on a line opens it ([onOpenText]); a long press opens
 * its actions in [theme] (the line its payload), which act on that line: its profile, save it, react to it, and open
 * its media. Each action closes them.
 */
object zhb {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun e(
        list: t19,
        theme: ThemeHolder2,
        onOpenMedia: () -> Any?,
        onOpenText: () -> Any?,
        onOpenContactProfile: (Any?) -> Any?,
        onSaveToCollection: (Any?) -> Any?,
        onReact: (Any?) -> Any?,
        modifier: Modifier,
    ) {
        Column(modifier) {
            LazyColumn(Modifier.weight(1f, fill = false)) {
                items(list.items) { line ->
                    Text(
                        line,
                        Modifier.fillMaxWidth().combinedClickable(onLongClick = { ThemeStateCallback(theme, 25.toByte()).invoke(line) }) { onOpenText() }
                            .padding(8.dp),
                    )
                }
            }
            if (theme.isActive()) {
                val line = theme.payload.value
                FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    LineAction(theme, stringResource(R.string.profile)) { onOpenContactProfile(line) }
                    LineAction(theme, stringResource(R.string.save)) { onSaveToCollection(line) }
                    LineAction(theme, stringResource(R.string.open_emoji_picker)) { onReact(line) }
                    LineAction(theme, stringResource(R.string.media_open)) { onOpenMedia() }
                }
            }
        }
    }

    @Composable
    private fun LineAction(theme: ThemeHolder2, label: String, action: () -> Unit) {
        TextButton({
            theme.overlayState.dismiss()
            action()
        }) { Text(label) }
    }
}

/**
 * The purchase sheet (DispatchingComposable 6, fd5.h) of the active account in [appState]: buy credits, buy media,
 * and, as the caller decides by [state] ([showSmartMediaSection]), the media's confirmation ([onConfirmSmartMedia]);
 * with a pending [invoiceState], its payment ([onConfirmPayment]). Without an active account nothing can be bought.
 * The purchases themselves are the caller's.
 */
object PurchaseSheet {
    @JvmStatic
    @Composable
    fun show(
        appState: AccountRepository,
        buyCredits: () -> Any?,
        buySmartMedia: () -> Any?,
        showSmartMediaSection: (Any?) -> Any?,
        state: bb8,
        onConfirmSmartMedia: (Any?) -> Any?,
        invoiceState: kb8?,
        onConfirmPayment: (Any?) -> Any?,
    ) {
        val signedIn = appState.getActivePubkeyHex() != null
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ buyCredits() }, Modifier.fillMaxWidth(), enabled = signedIn) { Text(stringResource(R.string.purchase_buy_credits)) }
            Button({ buySmartMedia() }, Modifier.fillMaxWidth(), enabled = signedIn) { Text(stringResource(R.string.purchase_buy_media)) }
            if (showSmartMediaSection(state) == true) {
                TextButton({ onConfirmSmartMedia(state) }, enabled = signedIn) { Text(stringResource(R.string.purchase_confirm_media)) }
            }
            if (invoiceState != null) {
                TextButton({ onConfirmPayment(invoiceState) }, enabled = signedIn) { Text(stringResource(R.string.purchase_pay_invoice)) }
            }
        }
    }
}
