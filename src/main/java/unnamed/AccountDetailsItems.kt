/*
 * Builds the account details list's rows each time it is invoked on a LazyListScope: a header row,
 * then either the profile or the edit form, depending on editingState at that moment. All state
 * lives in the MutableState fields passed in, which the composables read and write directly, so
 * opening the menu, confirming sign-out or typing in the form changes what the next composition
 * shows. Profile and Form both draw their rows from fields(), so they always list the same entries
 * in the same order. Save turns the edited states into a profile through profile() and hands it to
 * actions.save, whose callback ends saving and either closes the form or records the error.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.R

/**
 * The rows of the account details' LazyColumn (ChatListContent's variant 1): the account's header ([headerText],
 * [titleText], and [subtitleText], its id, with a copy that [copiedState] marks done) with its menu ([menuState]:
 * switch to it unless it is the [current] one, sign out, which [dialogState] asks to confirm); then its profile:
 * read as label and value, with Edit where the account is the active one and [editable] (it signs), or, while
 * [editingState] holds true, as a form of its name, about, NIP-05 ([websiteState]) and lightning ([addressState])
 * addresses, and, when [expanded], its picture's and banner's URLs. Save publishes the form as the account's profile
 * ([savingState] while it goes out, [errorState] the message when it fails); [busy] holds Save and Edit back.
 */
class AccountDetailsItems(
    @JvmField val actions: AccountActions,
    @JvmField val navigator: ScreenNavigator,
    @JvmField val editingState: MutableState<Any?>,
    @JvmField val nameState: MutableState<Any?>,
    @JvmField val aboutState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val dialogState: MutableState<Any?>,
    @JvmField val menuState: MutableState<Any?>,
    @JvmField val bannerState: MutableState<Any?>,
    @JvmField val websiteState: MutableState<Any?>,
    @JvmField val addressState: MutableState<Any?>,
    @JvmField val copiedState: MutableState<Any?>,
    @JvmField val pictureState: MutableState<Any?>,
    @JvmField val savingState: MutableState<Any?>,
    @JvmField val session: AccountSession,
    @JvmField val summary: AccountSummaryFfi,
    @JvmField val headerText: String,
    @JvmField val titleText: String,
    @JvmField val subtitleText: String,
    @JvmField val editable: Boolean,
    @JvmField val busy: Boolean,
    @JvmField val expanded: Boolean,
    @JvmField val current: Boolean,
) : OneArgFunction {
    /**
     * Casts the scope to LazyListScope, so any other argument fails with a ClassCastException. The
     * string keys keep each row's identity, so the form and profile rows are never mistaken for
     * each other. It returns Unit because the function's contract returns Any?.
     */
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        list.item(key = "header") { Header() }
        // Only a true value opens the form: null or any non-Boolean value counts as reading mode.
        if (editingState.value == true) {
            list.item(key = "form") { Form() }
        } else {
            list.item(key = "profile") { Profile() }
        }
        return Unit
    }

    /**
     * Any menu choice closes the menu before acting. Switching goes by the summary's hex id and
     * then navigates back; signing out only opens the confirmation dialog.
     */
    @Composable
    private fun Header() {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row {
                Text(headerText, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                Box {
                    IconButton(onClick = { menuState.value = true }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                    DropdownMenu(expanded = menuState.value == true, onDismissRequest = { menuState.value = false }) {
                        // The switch entry is left out for the current account, so the menu then
                        // holds only sign-out.
                        if (!current) {
                            DropdownMenuItem(text = { Text(stringResource(R.string.switch_account)) }, onClick = {
                                menuState.value = false
                                actions.switchTo(summary.accountIdHex)
                                navigator.back()
                            })
                        }
                        DropdownMenuItem(text = { Text(stringResource(R.string.sign_out)) }, onClick = {
                            menuState.value = false
                            dialogState.value = true
                        })
                    }
                }
            }
            Text(titleText, style = MaterialTheme.typography.titleMedium)
            Row {
                // The id stays on one line and is cut with an ellipsis, so the copy button keeps
                // its room beside it.
                Text(subtitleText, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The button copies the full subtitle, not the truncated text on screen. Nothing
                // here sets copiedState back, so the label reads Copied from then on.
                TextButton(onClick = {
                    actions.copy(subtitleText)
                    copiedState.value = true
                }) { Text(stringResource(if (copiedState.value == true) R.string.copied else R.string.copy)) }
            }
        }
        // The dialog shows while dialogState is true. Confirming closes it before signOut runs
        // with the session, and navigation back waits for signOut's callback.
        if (dialogState.value == true) {
            AlertDialog(
                onDismissRequest = { dialogState.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        dialogState.value = false
                        actions.signOut(session) { navigator.back() }
                    }) { Text(stringResource(R.string.sign_out)) }
                },
                dismissButton = { TextButton(onClick = { dialogState.value = false }) { Text(stringResource(R.string.cancel)) } },
                title = { Text(stringResource(R.string.sign_out)) },
                text = { Text(stringResource(R.string.sign_out_session_help)) },
            )
        }
    }

    /** The profile's values under their labels, and Edit. */
    @Composable
    private fun Profile() {
        // Reads the same states the form edits. Cancel does not reset them, so text typed before
        // cancelling shows here as the profile's values.
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((label, state) in fields()) {
                Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
                // A null state shows as an empty line under its label.
                Text(state.value as String? ?: "")
            }
            // Edit needs the account to be both editable and the current one; while busy it shows
            // but is disabled.
            if (editable && current) {
                OutlinedButton(onClick = { editingState.value = true }, enabled = !busy) { Text(stringResource(R.string.edit)) }
            }
        }
    }

    /** The profile's fields to edit, Cancel and Save. */
    @Composable
    private fun Form() {
        // Saving is read once per composition and disables the fields and Cancel together, so
        // nothing changes while a save is out.
        val saving = savingState.value == true
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((label, state) in fields()) {
                OutlinedTextField(
                    value = state.value as String? ?: "",
                    onValueChange = { state.value = it },
                    label = { Text(stringResource(label)) },
                    enabled = !saving,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The message comes from Save's failure callback and is cleared again when Save is
            // next pressed.
            val error = errorState.value as String?
            if (error != null) {
                Text(error, color = MaterialTheme.colorScheme.error)
            }
            // Resolved here because stringResource only works during composition, not inside the
            // click callback.
            val failed = stringResource(R.string.toast_couldnt_save_profile)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { editingState.value = false }, enabled = !saving) { Text(stringResource(R.string.cancel)) }
                // Marks saving and clears the old error before the profile is built and sent. For
                // example, a failed save sets saving to false, keeps the form open and shows the
                // saved-failure text. A successful save also sets saving to false, then closes the
                // form.
                Button(onClick = {
                    savingState.value = true
                    errorState.value = null
                    actions.save(profile()) { saved ->
                        savingState.value = false
                        if (saved) editingState.value = false else errorState.value = failed
                    }
                }, enabled = !busy && !saving) { Text(stringResource(R.string.save)) }
            }
        }
    }

    /** The edited fields with their labels; the picture's and banner's URLs only when [expanded]. */
    private fun fields(): List<Pair<Int, MutableState<Any?>>> {
        // The order here is the on-screen order for both modes: name, about, NIP-05, lightning,
        // then picture and banner when expanded, so four or six rows.
        val fields = mutableListOf(
            R.string.profile_name_label to nameState,
            R.string.about to aboutState,
            R.string.profile_nip05_label to websiteState,
            R.string.lightning to addressState,
        )
        if (expanded) {
            fields += R.string.profile_picture_edit to pictureState
            fields += R.string.profile_banner_edit to bannerState
        }
        return fields
    }

    /** The form as the core's profile: the name is also the display name; an empty field is none. */
    private fun profile(): UserProfileMetadataFfi {
        // Trims each value and turns empty text into null. For example, "  alice " becomes
        // "alice", while "   " or null becomes null. Picture and banner are read from their states
        // even when they are not shown in the form.
        fun text(state: MutableState<Any?>) = (state.value as String?)?.trim()?.ifEmpty { null }
        return UserProfileMetadataFfi(
            name = text(nameState),
            displayName = text(nameState),
            about = text(aboutState),
            picture = text(pictureState),
            banner = text(bannerState),
            nip05 = text(websiteState),
            lud16 = text(addressState),
        )
    }
}
