package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.whitenoise.android.R

/** Runs the callback that an account summary item's state holds (as AccountActionsContent's states are read). */
private fun MutableState<*>.run() {
    (value as Function0<*>).invoke()
}

@Composable
private fun ActionButton(label: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(label)) }
}

/**
 * The account summary list's header (AccountSummaryContent): the account's row, its summary's when it has one
 * (avatar, label and summary, marked when selected) or else its name over its id, which runs [onSelect] unless the
 * account is the selected one; a progress bar while it loads; then its actions: copy (its id onto the clipboard,
 * then [onCopy]), share, edit, refresh and remove, each running the callback its state holds.
 */
@Suppress("unused")
class AccountSummaryHeaderContent(
    private val summary: AccountSummaryFfi?,
    private val accounts: AccountManager,
    private val accountId: String,
    private val displayName: String?,
    private val isSelected: Boolean,
    private val isLoading: Boolean,
    private val avatarUrl: String?,
    private val clipboard: ClipboardManager,
    private val onSelect: MutableState<*>,
    private val onRemove: MutableState<*>,
    private val onEdit: MutableState<*>,
    private val onRefresh: MutableState<*>,
    private val onCopy: MutableState<*>,
    private val onShare: MutableState<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val item: @Composable LazyItemScope.() -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            if (summary != null) {
                showAccountSummaryRow(accounts, summary, isSelected) { if (!isSelected) onSelect.run() }
            } else {
                ListItem(
                    headlineContent = { Text(displayName ?: accountId) },
                    supportingContent = { Text(accountId) },
                    modifier = Modifier.clickable(enabled = !isSelected) { onSelect.run() },
                )
            }
            if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            Row {
                ActionButton(R.string.copy) {
                    clipboard.setText(AnnotatedString(accountId))
                    onCopy.run()
                }
                ActionButton(R.string.share) { onShare.run() }
                ActionButton(R.string.edit) { onEdit.run() }
                ActionButton(R.string.refresh) { onRefresh.run() }
                ActionButton(R.string.remove) { onRemove.run() }
            }
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (item as ComposableLambda).invoke(scope, composer, changed)
    }
}

/**
 * The account summary list's actions (AccountSummaryContent), after its header: select (the state the header's row
 * runs too), open, settings, help, more, back and dismiss, each running the callback its state holds; in one row when
 * [isCompact], else one under another.
 */
@Suppress("unused")
class AccountSummaryActionsContent(
    private val onSelect: MutableState<*>,
    private val onBack: MutableState<*>,
    private val isCompact: Boolean,
    private val onOpen: MutableState<*>,
    private val showBalance: Boolean,
    private val theme: ThemeState,
    private val onMore: MutableState<*>,
    private val onSettings: MutableState<*>,
    private val summary: AccountSummaryFfi?,
    private val onHelp: MutableState<*>,
    private val onDismiss: MutableState<*>,
    private val kind: Byte,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val actions: @Composable () -> Unit = {
        ActionButton(R.string.select) { onSelect.run() }
        ActionButton(R.string.open) { onOpen.run() }
        ActionButton(R.string.settings) { onSettings.run() }
        ActionButton(R.string.help) { onHelp.run() }
        ActionButton(R.string.more) { onMore.run() }
        ActionButton(R.string.back) { onBack.run() }
        ActionButton(R.string.dismiss) { onDismiss.run() }
    }

    private val item: @Composable LazyItemScope.() -> Unit = {
        if (isCompact) Row { actions() } else Column { actions() }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (item as ComposableLambda).invoke(scope, composer, changed)
    }
}
