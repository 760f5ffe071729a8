/*
 * Shows an account's two relay lists, NIP-65 and inbox, and lets the user switch between them, add
 * a relay URL and remove one. RelayScreen holds the loaded AccountRelayListsFfi in a MutableState,
 * which loadRelayLists fills, and a DraftStateHolder that carries the typed input and any pending
 * change. RelayListSection picks the list for the selected tab and passes it to RelayEntries and
 * AddRelayField. Those two report user actions back up as callbacks. An add or remove runs inside
 * draft.withSaving, calls the repository, then reloads the lists. While a pending change exists,
 * busy is true and disables the tabs and both edit controls.
 */
package unnamed

import dev.ipf.marmotkit.AccountRelayListsFfi
import dev.ipf.marmotkit.MissingRelayListKindFfi
import dev.ipf.whitenoise.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Picks one of three status lines. A null projection gets muted text, a complete set gets the
 * primary color, and anything else gets an error-colored line naming the missing kinds.
 */
@Composable
fun RelayStatus(ffi: AccountRelayListsFfi?) {
    if (ffi == null) {
        Text(
            stringResource(R.string.no_relay_projection),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
    } else if (ffi.complete) {
        Text(
            stringResource(R.string.all_relay_lists_published),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
    } else {
        // map is inline, so calling the composable stringResource inside it is allowed. For
        // example, missing [NIP65, INBOX] yields both labels joined by ", ", and that text fills
        // the missing_relay_lists format argument.
        val missing = ffi.missing.map { kind ->
            stringResource(
                when (kind) {
                    // This when is used as an expression without else, so adding a
                    // MissingRelayListKindFfi value stops compiling until it gets a label here.
                    MissingRelayListKindFfi.NIP65 -> R.string.nip_65
                    MissingRelayListKindFfi.INBOX -> R.string.inbox
                },
            )
        }.joinToString(", ")
        Text(
            stringResource(R.string.missing_relay_lists, missing),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * The order of this list fixes the tab order, with NIP-65 first and Inbox second.
 */
val relayKinds = listOf(RelayListType.Nip65, RelayListType.Inbox)

/**
 * Draws one FilterChip per relayKinds entry and selects the chip equal to type. RelayListSection
 * passes enabled as !busy, so tabs cannot change while an edit is pending.
 */
@Composable
private fun RelayListTabs(
    type: RelayListType,
    enabled: Boolean,
    onSelect: (RelayListType) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
    ) {
        relayKinds.forEach { kind ->
            FilterChip(
                selected = type == kind,
                onClick = { onSelect(kind) },
                label = {
                    Text(
                        stringResource(
                            when (kind) {
                                RelayListType.Nip65 -> R.string.nip_65
                                RelayListType.Inbox -> R.string.inbox
                            },
                        ),
                    )
                },
                enabled = enabled,
            )
        }
    }
}

/**
 * Chooses an explanatory text for the selected list type. The when must cover every RelayListType.
 */
@Composable
private fun RelayHelpText(type: RelayListType) {
    Text(
        stringResource(
            when (type) {
                RelayListType.Nip65 -> R.string.relay_posting_help
                RelayListType.Inbox -> R.string.relay_inbox_help
            },
        ),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The empty-list placeholder and the unsupported-entries notice are independent. An empty list
 * shows only the placeholder, because any returns false on it.
 */
@Composable
fun RelayEntries(
    list: List<String>,
    type: RelayListType,
    pending: PendingRelayChange?,
    enabled: Boolean,
    busy: Boolean,
    onRemove: (RelayListType, String) -> Unit,
) {
    if (list.isEmpty()) {
        Text(
            stringResource(R.string.no_relays),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    // Every entry whose validity is anything other than Acceptable, whether Invalid or
    // ExternalNotSupported, counts toward the cleanup notice.
    val hasUnsupported = list.any { NetworkHelpers.validateRelayUrl(it) != UrlValidity.Acceptable }
    if (hasUnsupported) {
        Text(
            stringResource(R.string.unsupported_relays_cleanup_notice),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    list.forEach { url ->
        val removing = pending == PendingRelayRemove(type, url)
        val removeLabel = stringResource(R.string.remove_relay)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(url, modifier = Modifier.weight(1f), fontFamily = FontFamily.Monospace)
            // An acceptable relay can only be removed while another acceptable one remains.
            val canRemove =
                if (enabled && !busy) {
                    if (NetworkHelpers.validateRelayUrl(url) != UrlValidity.Acceptable) {
                        true
                    } else {
                        val others = list.filter { it.trim() != url.trim() }
                        NetworkHelpers.acceptableRelays(others, false).isNotEmpty()
                    }
                } else {
                    false
                }
            IconButton(
                onClick = { onRemove(type, url) },
                enabled = canRemove,
            ) {
                if (removing) {
                    CircularProgressIndicator()
                } else {
                    Icon(Icons.Default.Close, removeLabel)
                }
            }
        }
    }
}

/**
 * Validates the trimmed input on every recomposition. An error shows only for non-empty input that
 * is not Acceptable.
 */
@Composable
fun AddRelayField(
    relays: List<String>,
    type: RelayListType,
    inputValue: String,
    onInputValueChange: (String) -> Unit,
    pending: PendingRelayChange?,
    enabled: Boolean,
    busy: Boolean,
    onAdd: (RelayListType, String, () -> Unit) -> Unit,
) {
    val trimmed = inputValue.trim()
    // Whitespace-only input becomes null, which leaves validity null and shows no error while the
    // field is blank.
    val value = trimmed.takeIf { it.isNotEmpty() }
    val validity = value?.let { NetworkHelpers.validateRelayUrl(it) }
    val errorRes =
        when (validity) {
            null -> null
            UrlValidity.ExternalNotSupported -> R.string.error_external_relay_not_supported
            UrlValidity.Invalid -> R.string.error_invalid_relay_url
            UrlValidity.Acceptable -> null
        }
    // The smart cast to PendingRelayAdd allows reading type. The spinner shows only on the tab
    // whose add is in flight.
    val adding = pending is PendingRelayAdd && pending.type == type
    val addLabel = stringResource(R.string.add_relay)

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OutlinedTextField(
            value = inputValue,
            onValueChange = onInputValueChange,
            modifier = Modifier.weight(1f),
            enabled = enabled && !busy,
            textStyle = MaterialTheme.typography.bodyMedium.copy(fontFamily = FontFamily.Monospace),
            label = { Text(stringResource(R.string.relay_url)) },
            supportingText =
                if (errorRes != null) {
                    { Text(stringResource(errorRes)) }
                } else {
                    // A null supportingText leaves no helper line under the field.
                    null
                },
            isError = errorRes != null,
            keyboardOptions =
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Uri,
                ),
            singleLine = true,
        )
        IconButton(
            onClick = { onAdd(type, trimmed) { onInputValueChange("") } },
            modifier = Modifier.size(48.dp),
            enabled = !busy && enabled && validity == UrlValidity.Acceptable && !relays.contains(trimmed),
        ) {
            if (adding) {
                CircularProgressIndicator()
            } else {
                Icon(Icons.Default.Add, addLabel)
            }
        }
    }
}

/**
 * Holds no state of its own. It composes status, tabs, help, entries and the add field in that
 * order, all driven by its arguments.
 */
@Composable
fun RelayListSection(
    ffi: AccountRelayListsFfi?,
    type: RelayListType,
    onSelectType: (RelayListType) -> Unit,
    inputValue: String,
    onInputValueChange: (String) -> Unit,
    pending: PendingRelayChange?,
    enabled: Boolean,
    onAdd: (RelayListType, String, () -> Unit) -> Unit,
    onRemove: (RelayListType, String) -> Unit,
) {
    RelayStatus(ffi)
    // Any non-null pending change, add or remove, marks the whole section busy.
    val busy = pending != null
    RelayListTabs(type, !busy, onSelectType)
    RelayHelpText(type)

    // With no projection the list is empty, so RelayEntries shows its placeholder. RelayScreen
    // also passes enabled as false in that case.
    val list =
        ffi?.let {
            when (type) {
                RelayListType.Nip65 -> it.nip65.relays
                RelayListType.Inbox -> it.inbox.relays
            }
        } ?: emptyList()

    RelayEntries(list, type, pending, enabled, busy, onRemove)
    AddRelayField(list, type, inputValue, onInputValueChange, pending, enabled, busy, onAdd)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RelayScreen(
    accountRepository: AccountRepository,
    onBack: () -> Unit,
) {
    // draft and ffiState are keyed on activePubkey, so switching accounts discards the previous
    // account's input, pending change and lists. selectedType is not keyed and keeps the current
    // tab.
    val activePubkey = accountRepository.activePubkeyHex
    val draft = remember(activePubkey) { DraftStateHolder() }
    val ffiState = remember(activePubkey) { mutableStateOf<AccountRelayListsFfi?>(null) }
    var selectedType by remember { mutableStateOf(RelayListType.Nip65) }
    val scope = rememberCoroutineScope()
    // Loads on first composition and again whenever activePubkey changes. A change of key cancels
    // the running load.
    LaunchedEffect(activePubkey) { loadRelayLists(accountRepository, ffiState) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.relays)) },
                navigationIcon = {
                    IconButton(
                        onClick = onBack,
                        modifier = Modifier.testTag("back_button"),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                },
                actions = {
                    IconButton(
                        onClick = { scope.launch { loadRelayLists(accountRepository, ffiState) } },
                    ) {
                        Icon(Icons.Default.Refresh, null)
                    }
                },
            )
        },
    ) { padding ->
        val context = LocalContext.current
        // Edit coroutines live in this remembered scope and are cancelled when the content leaves
        // composition.
        val actionScope = rememberCoroutineScope()
        Column(modifier = Modifier.padding(padding)) {
            RelayListSection(
                ffi = ffiState.value,
                type = selectedType,
                onSelectType = { selectedType = it },
                inputValue = draft.input,
                onInputValueChange = { draft.setInput(it) },
                pending = draft.pending,
                enabled = ffiState.value != null,
                onAdd = { type, value, onAdded ->
                    val failedMessage = context.getString(R.string.failed_to_update_relays)
                    actionScope.launch {
                        // Order matters here. The write comes first, then the field is cleared,
                        // then the reload, so the refreshed list includes the new relay.
                        draft.withSaving(context, PendingRelayAdd(type), failedMessage) {
                            accountRepository.addRelay(value, type)
                            onAdded()
                            loadRelayLists(accountRepository, ffiState)
                        }
                    }
                },
                onRemove = { type, value ->
                    val failedMessage = context.getString(R.string.failed_to_update_relays)
                    actionScope.launch {
                        // Removal follows the same write-then-reload order, tagged with the exact
                        // type and url that RelayEntries compares against for its spinner.
                        draft.withSaving(context, PendingRelayRemove(type, value), failedMessage) {
                            accountRepository.removeRelay(value, type)
                            loadRelayLists(accountRepository, ffiState)
                        }
                    }
                },
            )
        }
    }
}

/**
 * Reads the active pubkey at call time rather than the key the screen was composed with. When
 * there is no active account it stores null, which shows the no-projection status and disables
 * editing.
 */
suspend fun loadRelayLists(
    accountRepository: AccountRepository,
    relayLists: MutableState<AccountRelayListsFfi?>,
) {
    val pubkey = accountRepository.activePubkeyHex
    relayLists.value = if (pubkey != null) accountRepository.fetchRelayLists(pubkey) else null
}

/**
 * The relays page as SettingsScreensKt.SettingsScreen shows it (its case 9, Relays): RelayScreen over the screen's
 * AccountManager, which is the app state, an AccountRepository.
 */
object RelayListScreens {
    /**
     * The as cast throws ClassCastException if the given AccountManager is not also an
     * AccountRepository.
     */
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit) {
        RelayScreen(accounts as AccountRepository, onBack)
    }
}

/**
 * The relays page's column under the name ComposeLambda4 20 calls (the settings' relay list page: its list, tab,
 * typed address, edit in flight and the add and remove that hand on to the account): [RelayListSection].
 */
@Composable
fun relayListScreen(
    ffi: AccountRelayListsFfi?,
    type: RelayListType,
    onSelectType: (RelayListType) -> Unit,
    inputValue: String,
    onInputValueChange: (String) -> Unit,
    pending: PendingRelayChange?,
    enabled: Boolean,
    onAdd: (RelayListType, String, () -> Unit) -> Unit,
    onRemove: (RelayListType, String) -> Unit,
) = RelayListSection(ffi, type, onSelectType, inputValue, onInputValueChange, pending, enabled, onAdd, onRemove)
