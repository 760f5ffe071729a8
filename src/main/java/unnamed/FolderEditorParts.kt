@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/*
 * The chat folder editor's parts that ChatFolderScreens hands to its Scaffold and picker sheet
 * (FolderCardButton, FolderCardBody, PickerSheetContent): the card's bars, its form and the
 * pickers' searchable list.
 */

/** The card's top bar (FolderCardButton 0): the close action (the first commit's back icon, HttpHeaderUtils.headerRule1) and its title. */
@Composable
fun FolderCardTopBar(state: ChatFolderEditFormState, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClose) { HttpHeaderUtils.headerRule1.invoke(currentComposer, 0) }
        Text(
            stringResource(if (state.isNew) R.string.chat_folder_new else R.string.edit),
            Modifier.weight(1f),
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/** The card's bottom bar (FolderCardButton 1): the save action (its label HttpHeaderUtils.headerRule2), offered once the folder has a name. */
@Composable
fun FolderCardBottomBar(state: ChatFolderEditFormState, onSave: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onSave, enabled = state.canSave) { HttpHeaderUtils.headerRule2.invoke(this, currentComposer, 0) }
    }
}

/**
 * The card's content (FolderCardBody 1): a lazy list of the first commit's folder items (AccountSummaryComposable's
 * folder kind): the name and description fields (CardTitleContent), the chat and people pickers' rows with their
 * summaries (FolderActionsContent), the keyword and the rule's four flags (FolderFormContent).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FolderCardContent(
    padding: PaddingValues,
    state: ChatFolderEditFormState,
    onNameChange: (String) -> Unit,
    colors: TextFieldColors,
    onDescriptionChange: (String) -> Unit,
    onPickChats: () -> Unit,
    onPickPeople: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onUnreadOnlyChange: (Boolean) -> Unit,
    onGroupsOnlyChange: (Boolean) -> Unit,
    onArchivedOnlyChange: (Boolean) -> Unit,
    onIncludeMutedChange: (Boolean) -> Unit,
) {
    val items = AccountSummaryComposable(
        state, ay3 { onNameChange(it as String) }, colors, ay3 { onDescriptionChange(it as String) },
        yx3 { onPickChats() }, yx3 { onPickPeople() }, ay3 { onKeywordChange(it as String) },
        ay3 { onUnreadOnlyChange(it as Boolean) }, ay3 { onIncludeMutedChange(it as Boolean) },
        ay3 { onGroupsOnlyChange(it as Boolean) }, ay3 { onArchivedOnlyChange(it as Boolean) }, 1.toByte(),
    )
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = padding, content = items as LazyListScope.() -> Unit)
}

/** The folder card's pickers (AccountSummaryComposable's folder kind, its second item): the chats' and the people's rows, each with its summary. */
class FolderActionsContent(
    private val state: ChatFolderEditFormState,
    private val onPickChats: Function0<*>,
    private val onPickPeople: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val body: @Composable () -> Unit = {
            ListItem({ Text(stringResource(R.string.chat_folder_manual_chats)) }, Modifier.clickable { onPickChats.invoke() }, supportingContent = { Text(state.manualChatSummary) })
            ListItem({ Text(stringResource(R.string.chat_folder_people)) }, Modifier.clickable { onPickPeople.invoke() }, supportingContent = { Text(state.peopleSummary) })
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The folder card's rule (AccountSummaryComposable's folder kind, its third item): the keyword field in [colors] (the
 * name's and description's too), then the flags unread only, include muted, groups only and archived only, each with
 * its handler.
 */
@Suppress("UNCHECKED_CAST")
class FolderFormContent(
    private val state: ChatFolderEditFormState,
    private val onKeywordChange: Function1<*, *>,
    private val colors: TextFieldColors,
    private val onUnreadOnlyChange: Function1<*, *>,
    private val onIncludeMutedChange: Function1<*, *>,
    private val onGroupsOnlyChange: Function1<*, *>,
    private val onArchivedOnlyChange: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val body: @Composable () -> Unit = {
            TextField(state.keyword, onKeywordChange as (String) -> Unit, Modifier.fillMaxWidth(), label = { HttpHeaderUtils.headerRule5.invoke(currentComposer, 0) }, placeholder = { HttpHeaderUtils.headerRule6.invoke(currentComposer, 0) }, singleLine = true, colors = colors)
            FlagRow(R.string.chat_folder_unread_only, state.unreadOnly, onUnreadOnlyChange as (Boolean) -> Unit)
            FlagRow(R.string.chat_folder_include_muted, state.includeMuted, onIncludeMutedChange as (Boolean) -> Unit)
            FlagRow(R.string.chat_folder_groups_only, state.groupsOnly, onGroupsOnlyChange as (Boolean) -> Unit)
            FlagRow(R.string.chat_folder_archived_only, state.archivedOnly, onArchivedOnlyChange as (Boolean) -> Unit)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun FlagRow(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    ListItem({ Text(stringResource(label)) }, trailingContent = { Switch(checked, onChange) })
}

/** A picker sheet's content (PickerSheetContent 3): its title, the search field and the rows to tick. */
@Composable
fun PickerSheet(
    title: String,
    hint: String,
    rows: List<FolderPickRow>,
    onToggle: (String) -> Unit,
    selected: Set<String>,
    query: MutableState<String>,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), placeholder = { Text(hint) }, singleLine = true)
        LazyColumn {
            items(rows, key = { it.id }) { row ->
                ListItem(
                    { Text(row.title) },
                    Modifier.clickable { onToggle(row.id) },
                    supportingContent = row.subtitle?.let { { Text(it) } },
                    trailingContent = { Checkbox(row.id in selected, { onToggle(row.id) }) },
                )
            }
        }
    }
}
