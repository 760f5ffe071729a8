package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.UserDirectorySearchResultFfi
import dev.ipf.marmotkit.UserSearchSubscription
import dev.ipf.marmotkit.UserSearchUpdateFfi
import dev.ipf.whitenoise.android.R
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The main screen's pane at PaneLayout.Auxiliary, which the chat list's new chat button opens (onOpenContacts): the
 * contacts screen, then, from its New group, the create screen (CreateChatScreen) with the recipients picked there as
 * the group's members. A created chat and the pane's back close the pane (onClose): the new chat then stands in the
 * chat list. A direct chat started from the contacts is opened through [onOpenChat] (the shell's opener of a chat
 * list item) once the pane is closed.
 */
object AuxiliaryPane {
    @JvmStatic
    @Composable
    fun Content(mode: ConversationMode, onClose: () -> Unit, onOpenChat: (Any?, Any?) -> Unit) {
        // The recipients picked (MemberFetcher.updateMembers adds the candidates) and their keys.
        val picked = remember(mode) { mutableStateListOf<Any?>() }
        val pickedKeys = remember(mode) { mutableStateSetOf<Any?>() }
        val grouping = remember(mode) { mutableStateOf(false) }
        if (grouping.value) {
            CreateChatScreen(
                accountRepository = mode as AccountRepository,
                reticulumRelayShared = picked.map { (it as RecipientEntry).id },
                onBack = { grouping.value = false },
                onCreate = { _, _ -> onClose() },
                onDone = onClose,
            )
        } else {
            ContactsScreen(mode as AccountRepository, picked, pickedKeys, { grouping.value = true }, onClose, onOpenChat)
        }
    }
}

/**
 * The contacts screen (the first commit's parts, as their code places them): the search field (SearchTextField);
 * while it is blank, the quick actions (GroupActions: New group, Invite friends, Scan QR code, and Create once someone
 * is picked); the recipients picked (MemberListItemComposable 2, each removable); a typed npub or hex key read
 * (PubkeyNormalizer), resolved to its key (RecipientPreviewLoading while it resolves, ComposeActionLambda 25) and
 * offered as a candidate (GroupComposableLambda 1), which a tap picks and which is picked at once when the user
 * search knows the key (SignInSetupCoroutine 3's search read by BackgroundJobCoroutine 7); a key that does not read
 * shows the search's failure; then, under the Contacts heading (ComposeActionLambda 26), the account's follows
 * (MarmotRequestContinuation 3) and, for a name, the user search's accounts (ExternalSignerSuspendLambda 1, ordered by
 * SortComparator3 24-28, "Searching…" meanwhile, ComposeActionLambda 27), as SearchProfilesKt.searchProfiles offers
 * them, each a row (ComposeContentLambda2 6) whose tap starts or opens the direct chat with that user
 * (NewChatScreens.startChatFromInvite) and opens it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
private fun ContactsScreen(
    accounts: AccountRepository,
    picked: SnapshotStateList<Any?>,
    pickedKeys: MutableSet<Any?>,
    onNewGroup: () -> Unit,
    onClose: () -> Unit,
    onOpenChat: (Any?, Any?) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val field = rememberTextFieldState()
    val query = field.text.toString()
    val scanning = remember { mutableStateOf(false) }
    // The contact whose chat is being started (the rows take no other tap meanwhile), and a failed start's message.
    val starting = remember { mutableStateOf<Any?>(null) }
    val startError = remember { mutableStateOf<Any?>(null) }
    val request = RecipientSearchRequestKey(query.trim(), accounts.activeAccount()?.label, accounts.getActivePubkeyHex(),
        accounts.contactsRevision.longValue)
    val account = request.activeAccountIdHex

    // The typed key (an npub or 64 hex digits), resolved to the account's key.
    val typed = PubkeyNormalizer.normalizePubkey(query)
    val resolution = produceState<Pair<String, String?>?>(null, typed) {
        value = null
        if (typed != null) value = typed to withContext(Dispatchers.IO) { accounts.resolveAccountIdHex(typed) }
    }
    val resolving = typed != null && resolution.value?.first != typed
    val hex = resolution.value?.takeIf { it.first == typed }?.second
    val malformed = typed == null && request.query.removePrefix("nostr:").startsWith("npub1", ignoreCase = true)
    val failed = malformed || (typed != null && !resolving && hex == null)
    val known = produceState(false, hex) {
        value = false
        val key = hex ?: return@produceState
        try {
            val subscription = SignInSetupCoroutine(accounts, key, 3.toByte()).invoke() as UserSearchSubscription? ?: return@produceState
            subscription.use { BackgroundJobCoroutine(setOf(key, accounts.resolveNpubCached(key)), accounts, this as ProduceStateScope<Any?>).invoke(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // a search that failed leaves the key unknown: the candidate waits for a tap
        }
    }

    val follows = produceState(emptyList<String>(), account, request.relationshipRevision) {
        value = if (account == null) emptyList() else try {
            accounts.runInBackground(MarmotRequestContinuation(account, null, 3.toByte()) as suspend (MarmotInterface) -> List<String>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }
    // The user search of a name: null while it runs.
    val nameQuery = if (typed == null && !malformed) request.query else ""
    val found = produceState<List<UserDirectorySearchResultFfi>?>(emptyList(), request, nameQuery) {
        value = emptyList()
        if (nameQuery.isEmpty() || account == null) return@produceState
        value = null
        val results = ArrayList<UserDirectorySearchResultFfi>()
        try {
            val subscription = suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
                ExternalSignerSuspendLambda(accounts, account, null, 1.toByte()).invoke(nameQuery, frame)
            } as UserSearchSubscription?
            subscription?.use { while (true) results += (it.nextUpdate() as UserSearchUpdateFfi? ?: break).newResults }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // a search that failed finds no one
        }
        value = results
    }
    val followed = follows.value
    val directory = found.value ?: emptyList()
    val offered = remember(nameQuery, followed, directory, pickedKeys.size) {
        // The search's accounts: the followed first, then by radius, match quality, matched field, provider rank, key.
        val known24 = SortComparator3(HashSet(followed.map { it.trim().lowercase(Locale.ROOT) }), 24.toByte())
        val order = SortComparator3(SortComparator3(SortComparator3(SortComparator3(SortComparator3(known24, 25.toByte()),
            26.toByte()), 27.toByte()), 29.toByte()), 28.toByte())
        val pool = followed.map { ProfileCandidate(it, accounts.displayName(it), "", null, null, false) }
        val indexed = directory.sortedWith(order as Comparator<UserDirectorySearchResultFfi>)
            .map { ProfileCandidate(it.accountIdHex, it.npub, it.profile?.about ?: "", it.profile, it, false) }
        SearchProfilesKt.searchProfiles(nameQuery, pool, indexed, account, pickedKeys, emptySet<Any?>()).map { (it as ProfileCandidate).id }
    }

    // A started chat (ChatGroupCreateTask's item) is opened.
    val onStarted: (Any?, Any?) -> Unit = { chat, _ ->
        scope.launch {
            onClose()
            onOpenChat(chat, null)
        }
    }
    val onRemove: (Any?) -> Any? = { entry ->
        picked.remove(entry)
        pickedKeys.remove((entry as RecipientEntry).id)
    }

    BackHandler(onBack = onClose)
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.new_chat)) },
            navigationIcon = {
                IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
            },
        )
        ChatComposablesKt.SearchTextField(query, { text: String -> field.setTextAndPlaceCursorAtEnd(text) },
            stringResource(R.string.search_people_hint), Modifier.padding(horizontal = 16.dp), currentComposer, 0)
        if (failed) {
            Text(stringResource(SearchFailure().messageRes), Modifier.padding(16.dp, 8.dp), MaterialTheme.colorScheme.error)
        }
        startError.value?.let { Text(it.toString(), Modifier.padding(16.dp, 8.dp), MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                val inviteText = stringResource(R.string.invite_message)
                val inviteTitle = stringResource(R.string.invite_to_white_noise)
                ChatComposablesKt.GroupActions(query, stringResource(R.string.create), picked.isNotEmpty(), onNewGroup,
                    { scanning.value = true }, onNewGroup, DispatchedLambda(null, inviteText, context, inviteTitle as Any, 28.toByte()),
                    currentComposer, 0)
            }
            items(picked.size, itemContent = MemberListItemComposable(picked, accounts, false, onRemove)
                as @Composable LazyItemScope.(Int) -> Unit)
            if (resolving) {
                item(content = ComposeActionLambda(25.toByte()) as @Composable LazyItemScope.() -> Unit)
            } else if (hex != null) {
                item(key = "candidate:$hex") {
                    val candidate = GroupComposableLambda(setOfNotNull(account), hex, pickedKeys, accounts, known.value,
                        starting.value != null, picked, field)
                    Column { (candidate as @Composable ColumnScope.() -> Unit)() }
                }
            }
            if (found.value == null) item(content = ComposeActionLambda(27.toByte()) as @Composable LazyItemScope.() -> Unit)
            item(content = ComposeActionLambda(26.toByte()) as @Composable LazyItemScope.() -> Unit)
            for (key in offered) {
                item(key = "contact:$key", content = ComposeContentLambda2(accounts, key, onStarted, starting, startError, 6.toByte())
                    as @Composable LazyItemScope.() -> Unit)
            }
        }
    }
    if (scanning.value) {
        QrScannerDialog({ scanning.value = false }, f3(field, accounts, scanning, 13.toByte()) as (String) -> Unit)
    }
}
